/*
 * Registers event listeners with a MeasurementClient. Each listener is paired with a
 * ListenerWrapper and recorded in the client's shared listener list, skipping any listener already
 * present by equals. The wrapper is then handed to the remote service on the calling thread, and
 * if that cannot be done, registration is queued on the client's executor.
 */
package app.analytics.listener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import app.analytics.internal.MeasurementEventListener;
import app.remote.measurement.ListenerWrapper;
import app.remote.measurement.MeasurementClient;
import app.remote.measurement.RegisterListenerTask;

import java.util.Objects;

public class EventListenerRegistry {
    public final MeasurementClient service;

    public interface OnEventListener extends MeasurementEventListener {}

    public EventListenerRegistry(MeasurementClient service) {
        this.service = service;
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        MeasurementClient service = this.service;
        Objects.requireNonNull(service);
        ListenerWrapper wrapper;
        // The duplicate check and the add happen under one lock, so two threads cannot both add
        // the same listener.
        synchronized (service.listeners) {
            for(int i = 0; i < service.listeners.size(); i++) {
                if(listener.equals(service.listeners.get(i).first)) {
                    Log.w(service.tag, "OnEventListener already registered.");

                    return;
                }
            }
            wrapper = new ListenerWrapper(listener);
            service.listeners.add(new Pair<>(listener, wrapper));
        }

        // When the remote service is absent, or the direct call throws one of the caught
        // exceptions, control falls through to the executor.
        if(service.remoteService != null) {
            try {
                if(false) {
                    throw (RemoteException) null;
                }
                service.remoteService.registerOnMeasurementEventListener(wrapper);

                return;
            } catch(RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                Log.w(service.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Queues a task that registers the same wrapper; it runs only when the direct call above
        // did not return.
        service.executor.execute(new RegisterListenerTask(service, wrapper));
    }
}
