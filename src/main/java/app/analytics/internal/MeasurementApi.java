/*
 * Declares what a measurement backend must answer: read calls that report app identity, the
 * current screen, session timeout, user-property limits and stored properties, and write calls
 * that log events, open and close sessions, and set default parameters and conditional user
 * properties.
 */
package app.analytics.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls that AppMeasurementBase's subclasses answer.
 */
public interface MeasurementApi {
    int getMaxUserProperties(String name);

    long getSessionTimeout();

    String getAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppOrigin();

    List<Bundle> getConditionalUserProperties(String origin, String propertyName);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void beginSession(String screenName);

    void logEvent(String origin, String name, Bundle params);

    void endSession(String screenName);

    void setConditionalUserProperty(String origin, String propertyName, Bundle value);

    void setDefaultEventParameters(Bundle params);
}
