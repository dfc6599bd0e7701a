/*
 * Wraps a listener holder in a j_2 subclass and rejects a null listener in its constructor by
 * throwing before the field is set.
 */
package location.internal;

import com.google.android.gms.common.internal.Preconditions;

import location.internal.j_2;

/** Wraps a non-null listener. */
public final class LocationListenerImpl extends j_2 {

  public e.h.a.b.e.n.l.e_2<e.h.a.b.j.l_2> listener;

  public LocationListenerImpl(e.h.a.b.e.n.l.e_2<e.h.a.b.j.l_2> listener) {
    Preconditions.checkArgument(listener != null, "listener can't be null.");
    this.listener = listener;
  }
}
