package location.internal;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.location.LocationRequest;

import location.internal.e0;
import location.internal.g_2;
import location.internal.i0;
import location.internal.i_2;
import location.internal.n_2;
import location.internal.o_2;
import location.internal.q_2;
import location.internal.v;
import location.internal.x;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one transport per listener key, so repeated registrations of the same listener reuse one
 * transport and removeAllListeners can unregister them all.
 */
public final class LocationClient {

  public final e0<i_2> service;
  public final Map<e.h.a.b.e.n.l.j_2.a<e.h.a.b.j.h_2>, q_2>
      locationListeners = new HashMap<>();
  public final Map<e.h.a.b.e.n.l.j_2.a, o_2> pendingIntentCallbacks = new HashMap<>();
  public final Map<e.h.a.b.e.n.l.j_2.a<e.h.a.b.j.g_2>, n_2>
      locationCallbacks = new HashMap<>();
  public boolean mockModeEnabled = false;

  /**
   * The context is not stored; only the service is kept.
   */
  public LocationClient(Context context, e0<i_2> service) {
    this.service = service;
  }

  /** Requests location updates with the specified LocationRequest. */
  public final void requestLocationUpdates(
      LocationRequest request, e.h.a.b.e.n.l.j_2<e.h.a.b.j.h_2> listener,
      g_2 callback) {
    // Validate the connection.
    service.a.checkConnected();
    q_2 transport = null;

    // The location listener needs to be wrapped in a holder
    // and saved to the list of location listeners for this client, so that
    // it can be unregistered later
    e.h.a.b.e.n.l.j_2.a<e.h.a.b.j.h_2> listenerKey = listener.c;
    if (listenerKey != null) {
      synchronized (locationListeners) {
        // An existing transport for this key is reused, so registering the same listener twice
        // sends the same transport again rather than a second one.
        transport = locationListeners.get(listenerKey);
        if (transport == null) {
          transport = new q_2(listener);
        }
        locationListeners.put(listenerKey, transport);
      }
    }

    // Nothing is registered when the listener has no key.
    if (transport == null) {
      return;
    }

    // Registers the listener for location updates with the service.
    i_2 locationService = service.zza();
    final v requestInternal = v.zza(null, request);
    // The listener transport goes in the third argument; requestLocationUpdatesInternal puts its
    // transport in the fifth instead.
    locationService
        .zzo(
            new x(
                1, requestInternal, transport, null /* pendingIntent */, null /* callbackBinder */,
                (IBinder) callback));
  }

  /** Internal version of requestLocationUpdates. */
  public final void requestLocationUpdatesInternal(
      v requestInternal,
      e.h.a.b.e.n.l.j_2<e.h.a.b.j.g_2> holder,
      g_2 callback) {
    // Validate the connection.
    service.a.checkConnected();
    n_2 transport = null;

    // The callback needs to be wrapped in a holder
    // and saved to the list of location callbacks for this client, so that
    // it can be unregistered later

    e.h.a.b.e.n.l.j_2.a<e.h.a.b.j.g_2> listenerKey = holder.c;
    if (listenerKey != null) {
      synchronized (locationCallbacks) {
        transport = locationCallbacks.get(listenerKey);
        if (transport == null) {
          transport = new n_2(holder);
        }
        locationCallbacks.put(listenerKey, transport);
      }
    }

    // Nothing is registered when the callback has no key.
    if (transport == null) {
      return;
    }

    // Registers the callback for location updates with the service.
    service
        .zza()
        .zzo(
            new x(
                1, requestInternal, null /* transport */, null /* pendingIntent */, transport,
                (IBinder) callback));
  }

  /** Turns mock mode off on the service if it was turned on. */
  public final void disableMockMode() {
    // The service is only called when mock mode was turned on, so no connection check happens
    // otherwise.
    if (mockModeEnabled) {
      // Validate the connection.
      service.a.checkConnected();
      service.zza().zzp(false);
      // Reset only after zzp returns, so the flag stays set if the call throws.
      mockModeEnabled = false;
    }
  }

  /** Unregisters all stored listeners and callbacks from the service and clears them. */
  public final void removeAllListeners() {
    // Each map is walked and cleared under its own lock, and null holders are skipped.
    synchronized (locationListeners) {
      for (q_2 holder : locationListeners.values()) {
        if (holder != null) {
          service.zza().zzo(x.zza(holder, null));
        }
      }
      locationListeners.clear();
    }

    synchronized (locationCallbacks) {
      for (n_2 holder : locationCallbacks.values()) {
        if (holder != null) {
          service.zza().zzo(x.zzc(holder, null));
        }
      }
      locationCallbacks.clear();
    }

    synchronized (pendingIntentCallbacks) {
      for (o_2 holder : pendingIntentCallbacks.values()) {
        if (holder != null) {
          service.zza().zzu(new i0(2, null, holder, null));
        }
      }
      pendingIntentCallbacks.clear();
    }
  }
}
