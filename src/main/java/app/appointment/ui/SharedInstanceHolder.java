/*
 * Callback exposed as one shared instance through INSTANCE; the class declares nothing else.
 */
package app.appointment.ui;

import app.common.Callback;

public final class SharedInstanceHolder implements Callback {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
