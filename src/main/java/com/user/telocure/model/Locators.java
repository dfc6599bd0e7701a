/*
 * Mutable holder that pairs a string key with a GeoFire GeoLocation. The no-argument constructor
 * leaves both null, so the values can be filled later through the setters or the public fields.
 */
package com.user.telocure.model;

import com.firebase.geofire.GeoLocation;

public class Locators
{
    public String key;
    public GeoLocation geoLocation;

    public Locators()
    {
    }

    public Locators(String key, GeoLocation geoLocation)
    {
        this.key = key;
        this.geoLocation = geoLocation;
    }

    public GeoLocation getGeoLocation()
    {
        return geoLocation;
    }

    public String getKey()
    {
        return key;
    }

    public void setGeoLocation(GeoLocation geoLocation)
    {
        this.geoLocation = geoLocation;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    @Override
    public String toString()
    {
        // Quotes the key but prints geoLocation through its own toString.
        return "Locators{" +
                "key='" + key + '\'' +
                ", geoLocation=" + geoLocation +
                '}';
    }
}
