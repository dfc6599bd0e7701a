package app.map;

public final class MarkerHolder {

    public final e.h.a.b.k.i.e_2 delegate;

    /**
     * GoogleMap passes the delegate's getUiSettings result here unchecked, null included.
     */
    public MarkerHolder(e.h.a.b.k.i.e_2 delegate) {
        this.delegate = delegate;
    }

}
