/*
 * Holds force-update settings: a current version string, a required flag and a store URL, with
 * getters, setters and a toString for logging.
 */
package com.user.telocure.model;

public class AppUpdate {
    /**
     * These fields carry no SerializedName annotation, so a name-based serializer maps them by the
     * snake-case field names exactly as written.
     */
    private String force_update_current_version;
    /**
     * Primitive, so it is false until set.
     */
    private boolean force_update_required;
    private String force_update_store_url;

    public String getForce_update_current_version() {
        return force_update_current_version;
    }

    public String getForce_update_store_url() {
        return force_update_store_url;
    }

    public boolean isForce_update_required() {
        return force_update_required;
    }

    public void setForce_update_current_version(String force_update_current_version) {
        this.force_update_current_version = force_update_current_version;
    }

    public void setForce_update_required(boolean force_update_required) {
        this.force_update_required = force_update_required;
    }

    public void setForce_update_store_url(String force_update_store_url) {
        this.force_update_store_url = force_update_store_url;
    }

    /**
     * Quotes both strings; a null one prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder("AppUpdate{");
        sb.append("force_update_current_version='").append(force_update_current_version).append('\'');
        sb.append(", force_update_required=").append(force_update_required);
        sb.append(", force_update_store_url='").append(force_update_store_url).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
