/*
 * Stores the container, context and map options for a builder typed on MapViewWrapper. It also
 * keeps a mutable callback list, empty at construction, and a holder field.
 */
package app.map;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

public final class MapViewBuilder extends e.h.a.b.f.a<MapViewWrapper> {

	/**
	 * Starts null, because the constructor does not set it.
	 */
	public e.h.a.b.f.d_2<MapViewWrapper> delegateHolder;

	public final List<OnMapReadyCallback> callbacks = new ArrayList<>();

	public final ViewGroup container;
	public final Context context;
	public final GoogleMapOptions options;

	public MapViewBuilder(ViewGroup container, Context context,
			GoogleMapOptions options) {
		this.container = container;
		this.context = context;
		this.options = options;
	}

}
