// Stand-in for the SmartLocation library (io.nlopez.smartlocation, not served): how often and how far
// apart fixes are asked for.
package io.nlopez.smartlocation.location.config;

public class LocationParams {
    public static final LocationParams BEST_EFFORT = new LocationParams(2500, 150);

    public final long interval;
    public final float distance;

    public LocationParams(long interval, float distance) {
        this.interval = interval;
        this.distance = distance;
    }
}
