package com.user.telocure.model;

import e.g.a.a;

/**
 * Pairs a key string with a location of type a. The no-argument constructor leaves both fields
 * null.
 */
public class Locators
{
    public String key;
    public a geoLocation;

    public Locators()
    {
    }

    public Locators(String key, a geoLocation)
    {
        this.key = key;
        this.geoLocation = geoLocation;
    }

    public a getGeoLocation()
    {
        return geoLocation;
    }

    public String getKey()
    {
        return key;
    }

    public void setGeoLocation(a geoLocation)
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
        return "Locators{" +
                "key='" + key + '\'' +
                ", geoLocation=" + geoLocation +
                '}';
    }
}
