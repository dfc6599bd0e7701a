// Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): the entry point that
// binds a location provider to a context.
package io.nlopez.smartlocation;

import android.content.Context;

import io.nlopez.smartlocation.location.LocationProvider;
import io.nlopez.smartlocation.utils.Logger;

import java.util.Map;
import java.util.WeakHashMap;

public class SmartLocation {
    public final Context context;
    private final Logger logger;
    private final boolean preInitialize;

    public SmartLocation(Context context, Logger logger, boolean preInitialize) {
        this.context = context;
        this.logger = logger;
        this.preInitialize = preInitialize;
    }

    /**
     * Controls the one provider kept per context: a control built later for the same context
     * (e.g. to stop) gets the provider the first one registered.
     */
    public static class LocationControl {
        private static final Map<Context, LocationProvider> MAPPING = new WeakHashMap<>();

        public LocationProvider provider;
        public boolean oneFix;

        public LocationControl(SmartLocation smartLocation, LocationProvider locationProvider) {
            if (!MAPPING.containsKey(smartLocation.context)) {
                MAPPING.put(smartLocation.context, locationProvider);
            }
            provider = MAPPING.get(smartLocation.context);
            if (smartLocation.preInitialize) {
                provider.init(smartLocation.context, smartLocation.logger);
            }
        }
    }
}
