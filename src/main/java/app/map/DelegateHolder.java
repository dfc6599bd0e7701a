/*
 * Wraps a dynamic object wrapper and rejects null at construction, so the delegate field is never
 * null.
 */
package app.map;

import java.util.Objects;

public final class DelegateHolder {

    public final com.google.android.gms.dynamic.IObjectWrapper delegate;

    public DelegateHolder(com.google.android.gms.dynamic.IObjectWrapper delegate) {
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

}
