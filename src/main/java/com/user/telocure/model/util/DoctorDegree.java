/*
 * Plain holder for one degree string, read and written only through its getter and setter.
 */
package com.user.telocure.model.util;

/**
 * A doctor's degree document (doctors/{uid}/others/{uid}).
 */
public class DoctorDegree {
    private String acadeimcDegree;

    public String getAcadeimcDegree() {
        return acadeimcDegree;
    }

    public void setAcadeimcDegree(String acadeimcDegree) {
        this.acadeimcDegree = acadeimcDegree;
    }
}
