package app.map;

import java.util.Objects;

public final class DelegateHolder {

    public final e.h.a.b.f.b delegate;

    /**
     * Rejects a null delegate here, so the public field is never null.
     */
    public DelegateHolder(e.h.a.b.f.b delegate) {
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

}
