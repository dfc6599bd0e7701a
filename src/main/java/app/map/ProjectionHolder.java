package app.map;

public final class ProjectionHolder {

    public final e.h.a.b.k.i.d_2 delegate;

    /**
     * Unlike DelegateHolder, a null delegate is accepted without a check.
     */
    public ProjectionHolder(e.h.a.b.k.i.d_2 delegate) {
        this.delegate = delegate;
    }

}
