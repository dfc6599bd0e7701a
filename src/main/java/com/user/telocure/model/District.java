/*
 * Plain data holder for one district record: a name in two forms, an id with a division_id, a
 * lat/lon point, an active flag and a set of integer price, discount and charge figures split into
 * base, urgent, appointment and followup groups. It is built either empty and filled through
 * setters or all at once through the 19-argument constructor, and every getter returns the stored
 * field unchanged. Because it is Serializable, a whole instance can be written out and read back
 * through Java serialization. toString prints every field for logging.
 */
package com.user.telocure.model;

import java.io.Serializable;

public class District implements Serializable {
    private boolean active;
    /**
     * The price, discount and charge fields are whole ints, so a fractional amount cannot be held
     * and must be rounded by whoever sets it.
     */
    private int discount;
    /**
     * No order between min_price, est_price and max_price is enforced here; each value is kept
     * exactly as passed, so readers should not assume min_price <= est_price <= max_price.
     */
    private int min_price;
    private int est_price;
    private int max_price;
    private int service_charges;
    private int urgent_price;
    private int urgent_service_charges;
    private String name;
    private int division_id;
    /**
     * lon and lat are declared apart, with id and bn_name between them, and the full constructor
     * takes them in this same order.
     */
    private double lon;
    private int id;
    private String bn_name;
    private double lat;
    private int appointment_discount;
    private int appointment_est_price;
    private int appointment_service_charges;
    private int followup_est_price;
    private int followup_service_fee;

    /**
     * Leaves every int at 0, lat and lon at 0.0, active false and both strings null until setters
     * run, so a 0.0/0.0 position cannot be told apart from coordinates that were never set.
     */
    public District() {
    }

    /**
     * Arguments are positional and many share the int type, so a swapped pair still compiles. Note
     * that lon comes before id and lat only after bn_name, as in (..., name, division_id, lon, id,
     * bn_name, lat, ...).
     */
    public District(boolean active, int discount, int min_price, int est_price, int max_price,
                    int service_charges, int urgent_price, int urgent_service_charges, String name,
                    int division_id, double lon, int id, String bn_name, double lat,
                    int appointment_discount, int appointment_est_price, int appointment_service_charges,
                    int followup_est_price, int followup_service_fee) {
        // Each argument is stored as given, with no range or consistency checks.
        this.active = active;
        this.discount = discount;
        this.min_price = min_price;
        this.est_price = est_price;
        this.max_price = max_price;
        this.service_charges = service_charges;
        this.urgent_price = urgent_price;
        this.urgent_service_charges = urgent_service_charges;
        this.name = name;
        this.division_id = division_id;
        this.lon = lon;
        this.id = id;
        this.bn_name = bn_name;
        this.lat = lat;
        this.appointment_discount = appointment_discount;
        this.appointment_est_price = appointment_est_price;
        this.appointment_service_charges = appointment_service_charges;
        this.followup_est_price = followup_est_price;
        this.followup_service_fee = followup_service_fee;
    }

    public int getAppointment_discount() {
        return appointment_discount;
    }

    public int getAppointment_est_price() {
        return appointment_est_price;
    }

    public int getAppointment_service_charges() {
        return appointment_service_charges;
    }

    /**
     * Returns null when neither the full constructor nor setBn_name has supplied a value.
     */
    public String getBn_name() {
        return bn_name;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDivision_id() {
        return division_id;
    }

    public int getEst_price() {
        return est_price;
    }

    public int getFollowup_est_price() {
        return followup_est_price;
    }

    public int getFollowup_service_fee() {
        return followup_service_fee;
    }

    public int getId() {
        return id;
    }

    /**
     * Coordinates are kept as raw doubles; nothing here limits latitude to -90..90 or longitude to
     * -180..180.
     */
    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getMax_price() {
        return max_price;
    }

    public int getMin_price() {
        return min_price;
    }

    public String getName() {
        return name;
    }

    public int getService_charges() {
        return service_charges;
    }

    public int getUrgent_price() {
        return urgent_price;
    }

    public int getUrgent_service_charges() {
        return urgent_service_charges;
    }

    /**
     * Only reports the stored flag; nothing in this class changes its behaviour based on it.
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAppointment_discount(int appointment_discount) {
        this.appointment_discount = appointment_discount;
    }

    public void setAppointment_est_price(int appointment_est_price) {
        this.appointment_est_price = appointment_est_price;
    }

    public void setAppointment_service_charges(int appointment_service_charges) {
        this.appointment_service_charges = appointment_service_charges;
    }

    public void setBn_name(String bn_name) {
        this.bn_name = bn_name;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }

    public void setEst_price(int est_price) {
        this.est_price = est_price;
    }

    public void setFollowup_est_price(int followup_est_price) {
        this.followup_est_price = followup_est_price;
    }

    public void setFollowup_service_fee(int followup_service_fee) {
        this.followup_service_fee = followup_service_fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setMax_price(int max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setService_charges(int service_charges) {
        this.service_charges = service_charges;
    }

    public void setUrgent_price(int urgent_price) {
        this.urgent_price = urgent_price;
    }

    public void setUrgent_service_charges(int urgent_service_charges) {
        this.urgent_service_charges = urgent_service_charges;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null one prints as the text null, so a fresh
        // District shows name='null' and bn_name='null'.
        return "District{" +
                "active=" + active +
                ", discount=" + discount +
                ", min_price=" + min_price +
                ", est_price=" + est_price +
                ", max_price=" + max_price +
                ", service_charges=" + service_charges +
                ", urgent_price=" + urgent_price +
                ", urgent_service_charges=" + urgent_service_charges +
                ", name='" + name + '\'' +
                ", division_id=" + division_id +
                ", lon=" + lon +
                ", id=" + id +
                ", bn_name='" + bn_name + '\'' +
                ", lat=" + lat +
                ", appointment_discount=" + appointment_discount +
                ", appointment_est_price=" + appointment_est_price +
                ", appointment_service_charges=" + appointment_service_charges +
                ", followup_est_price=" + followup_est_price +
                ", followup_service_fee=" + followup_service_fee +
                '}';
    }
}
