/*
 * Holds a UI settings delegate, and GoogleMap.getUiSettings creates and caches one instance of it.
 */
package app.map;

public final class MarkerHolder {

    public final com.google.android.gms.maps.internal.IUiSettingsDelegate delegate;

    public MarkerHolder(com.google.android.gms.maps.internal.IUiSettingsDelegate delegate) {
        this.delegate = delegate;
    }

}
