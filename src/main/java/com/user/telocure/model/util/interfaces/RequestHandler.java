/*
 * Declares one no-argument callback per request state, covering search, acceptance, start, end,
 * cancellation and zone-change steps.
 */
package com.user.telocure.model.util.interfaces;

public interface RequestHandler {

    void setAccepted();

    void setRejected();

    void setEnded();

    void setCanceled();

    void setStarted();

    void setSearching();

    void setInit();

    void setIdle();

    void setWaiting();

    void setRequestingZoneChange();

    void setConfirmedZoneChange();
}
