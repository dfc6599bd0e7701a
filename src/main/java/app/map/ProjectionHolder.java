/*
 * Holds a projection delegate as given, with no null check.
 */
package app.map;

public final class ProjectionHolder {

    public final com.google.android.gms.maps.internal.IProjectionDelegate delegate;

    public ProjectionHolder(com.google.android.gms.maps.internal.IProjectionDelegate delegate) {
        this.delegate = delegate;
    }

}
