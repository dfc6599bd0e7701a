/*
 * Exposes the measurement API on top of a MeasurementCore, answering each call from the core's
 * event manager, session info, screen tracker or session tracker. Simple getters read state
 * directly. The two property queries hand a task to the core's scheduler and wait for it to fill
 * an AtomicReference, and they refuse to run on the scheduler's worker thread or on the main
 * thread. Session begin and end are stamped with elapsed realtime, while default event parameters
 * get wall-clock time. Event logging and conditional property writes pass straight to the event
 * manager.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import app.analytics.internal.ConditionalPropertiesTask;
import app.analytics.internal.Config;
import app.analytics.internal.EventManager;
import app.analytics.internal.MeasurementComponent;
import app.analytics.internal.MeasurementCore;
import app.analytics.internal.PropertyConverter;
import app.analytics.internal.ScreenInfo;
import app.analytics.internal.SessionTracker;
import app.analytics.internal.ThreadGuard;
import app.analytics.internal.UserPropertiesTask;
import app.analytics.internal.UserProperty;
import app.common.time.DefaultClock;
import app.common.util.Checks;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Measurement API implementation that uses {@link MeasurementCore} to perform its
 * main analytics logic.
 */
public final class AppMeasurementBridge extends AppMeasurementBase {
    /**
     * The core the bridge was built on; session start and end, the session timeout and event
     * logging read from it directly.
     */
    public final MeasurementCore measurement;
    /**
     * Event manager read from the core once, at construction; most getters reach the core's
     * scheduler, logger and screen tracker through its measurement field.
     */
    public final EventManager delegate;

    public AppMeasurementBridge(MeasurementCore measurement) {
        super();

        // A null core fails here with NullPointerException, before the event manager is read from
        // it.
        Objects.requireNonNull(measurement, "null reference");
        this.measurement = measurement;
        delegate = measurement.getEventManager();
    }

    /**
     * The app id is only validated by checkNotEmpty; any id that passes gets the constant 25.
     */
    @Override
    public final int getMaxUserProperties(String appId) {
        MeasurementComponent delegate = this.delegate;
        Objects.requireNonNull(delegate);
        Checks.checkNotEmpty(appId);
        Config config = delegate.measurement.config;
        return 25;
    }

    @Override
    public final long getSessionTimeout() {
        return measurement.getSessionInfo().getTimeout();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    /**
     * Null when the screen tracker has no current screen; getCurrentScreenClass below follows the
     * same rule for the class name.
     */
    @Override
    public final String getCurrentScreenName() {
        ScreenInfo screen = this.delegate.measurement.getScreenTracker().currentScreen;

        return screen != null ? screen.name : null;
    }

    @Override
    public final String getCurrentScreenClass() {
        ScreenInfo screen = this.delegate.measurement.getScreenTracker().currentScreen;

        return screen != null ? screen.className : null;
    }

    /**
     * Returns the same value as getAppId, which is the event manager's app id.
     */
    @Override
    public final String getAppOrigin() {
        return this.delegate.getAppId();
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String propertyName) {
        EventManager delegate = this.delegate;
        // Refused on the analytics worker thread, because the query below is handed to that same
        // scheduler and waited for; an empty list is returned instead.
        if(this.delegate.measurement.getScheduler().isWorkerThread()) {
            this.delegate.measurement.getLogger().error.log("Cannot get conditional user properties from analytics worker thread");

            return new ArrayList<>(0);
        }
        ThreadGuard threadGuard = this.delegate.measurement.threadGuard;
        // Also refused on the main thread, which would otherwise block for up to the 5000 timeout
        // passed below.
        if(ThreadGuard.isMainThread()) {
            delegate.measurement.getLogger().error.log("Cannot get conditional user properties from main thread");

            return new ArrayList<>(0);
        }
        AtomicReference<List<Bundle>> atomicReference = new AtomicReference<>();
        // The task stores its list in atomicReference, and the code after runAndWait treats a null
        // there as a timeout.
        delegate.measurement.getScheduler().runAndWait(atomicReference, 5000L, "get conditional user properties", new ConditionalPropertiesTask(this.delegate, atomicReference, origin, propertyName));
        List<Bundle> list = (List) atomicReference.get();
        if(list == null) {
            delegate.measurement.getLogger().error.logWithValue("Timed out waiting for get conditional user properties", null);

            return new ArrayList<>();
        }

        // The task's list is converted by PropertyConverter before it reaches the caller.
        return PropertyConverter.toBundleList(list);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        EventManager delegate = this.delegate;
        // Same thread rules as getConditionalUserProperties: the worker thread and the main thread
        // each log an error and fall through to the empty map at the end.
        if(this.delegate.measurement.getScheduler().isWorkerThread()) {
            this.delegate.measurement.getLogger().error.log("Cannot get user properties from analytics worker thread");
        } else {
            ThreadGuard threadGuard = this.delegate.measurement.threadGuard;
            if(!ThreadGuard.isMainThread()) {
                AtomicReference<List<UserProperty>> atomicReference = new AtomicReference<>();
                delegate.measurement.getScheduler().runAndWait(atomicReference, 5000L, "get user properties", new UserPropertiesTask(this.delegate, atomicReference, origin, name, includeInternal));
                List<UserProperty> list = (List) atomicReference.get();
                // A null here means the task set no result in time; the map from
                // Collections.emptyMap is immutable.
                if(list == null) {
                    delegate.measurement.getLogger().error.logWithValue("Timed out waiting for handle get user properties, includeInternal", includeInternal);

                    return Collections.emptyMap();
                }
                // Properties with a null value are dropped, so three properties with one unset
                // value give a two-entry map; when a name repeats, the later value overwrites the
                // earlier one.
                ArrayMap<String, Object> properties = new ArrayMap<>(list.size());
                for(UserProperty property : list) {
                    Object value = property.getValue();
                    if(value != null) {
                        properties.put(property.name, value);
                    }
                }

                return properties;
            }
            delegate.measurement.getLogger().error.log("Cannot get user properties from main thread");
        }

        return Collections.emptyMap();
    }

    @Override
    public final void beginSession(String screenName) {
        SessionTracker sessionTracker = this.measurement.getSessionTracker();
        // The cast requires the core's clock to be a non-null DefaultClock; the start time itself
        // comes from SystemClock.elapsedRealtime, not from wall-clock time.
        Objects.requireNonNull((DefaultClock) this.measurement.clock);
        sessionTracker.begin(screenName, SystemClock.elapsedRealtime());
    }

    @Override
    public final void endSession(String screenName) {
        SessionTracker sessionTracker = this.measurement.getSessionTracker();
        // Same clock rule as beginSession, so the end time is on the same elapsed-realtime scale
        // as the start.
        Objects.requireNonNull((DefaultClock) this.measurement.clock);
        sessionTracker.end(screenName, SystemClock.elapsedRealtime());
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Fetches the event manager from the core again instead of using the delegate field.
        this.measurement.getEventManager().logEvent(origin, name, params);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String propertyName, Bundle value) {
        this.delegate.setConditionalUserProperty(origin, propertyName, value);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params) {
        EventManager delegate = this.delegate;
        // Unlike sessions, default parameters are stamped with the wall-clock
        // System.currentTimeMillis.
        Objects.requireNonNull((DefaultClock) delegate.measurement.clock);
        delegate.setDefaultEventParameters(params, System.currentTimeMillis());
    }
}
