/*
 * Map cluster item for one doctor, built from a GeoFire GeoLocation plus the doctor's id, name and
 * type. The constructor turns the location into the LatLng that getPosition returns. getTitle and
 * getSnippet read docName and docType at call time, so the clustering code labels each marker with
 * the doctor's name and type.
 */
package com.user.telocure.model;

import com.firebase.geofire.GeoLocation;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class DoctorsGeo implements ClusterItem {

    private String doctorId;
    private String docName;
    private String docType;
    private GeoLocation geoLocation;

    private LatLng latLng;

    public DoctorsGeo(String doctorId, GeoLocation geoLocation, String docName, String docType) {
        this.doctorId = doctorId;
        this.geoLocation = geoLocation;
        this.docName = docName;
        this.docType = docType;

        // geoLocation must not be null, since its latitude and longitude are read here. latLng is
        // derived only in this constructor; setGeoLocation later replaces geoLocation but leaves
        // latLng, so getPosition keeps the point given at construction.
        this.latLng = new LatLng(geoLocation.latitude, geoLocation.longitude);
    }

    public String getDocName() {
        return docName;
    }

    public String getDocType() {
        return docType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getSnippet() {
        return docType;
    }

    @Override
    public String getTitle() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    @Override
    public String toString() {
        return "DoctorsGeo{" +
                "doctorId='" + doctorId + '\'' +
                ", docName='" + docName + '\'' +
                ", docType='" + docType + '\'' +
                ", geoLocation=" + geoLocation +
                '}';
    }
}
