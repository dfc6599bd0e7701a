/*
 * Forwards each MeasurementApi call, with its arguments and result unchanged, to another
 * MeasurementApi supplied at construction, adding no checks, threading rules or conversions of its
 * own.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics.internal.MeasurementApi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppMeasurementWrapper extends AppMeasurementBase {
    /**
     * The target of every forwarded call; it can be any MeasurementApi, such as an
     * AppMeasurementBridge or another wrapper.
     */
    public final MeasurementApi delegate;

    public AppMeasurementWrapper(MeasurementApi delegate) {
        super();

        // Null is rejected here, and the field is final, so later calls always have a target.
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

    @Override
    public final int getMaxUserProperties(String name) {
        return delegate.getMaxUserProperties(name);
    }

    @Override
    public final long getSessionTimeout() {
        return delegate.getSessionTimeout();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getAppOrigin() {
        return delegate.getAppOrigin();
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String propertyName) {
        return delegate.getConditionalUserProperties(origin, propertyName);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        return delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void beginSession(String screenName) {
        delegate.beginSession(screenName);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void endSession(String screenName) {
        delegate.endSession(screenName);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String propertyName, Bundle value) {
        delegate.setConditionalUserProperty(origin, propertyName, value);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        delegate.setDefaultEventParameters(params);
    }
}
