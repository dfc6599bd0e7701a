/*
 * Holds one measurement: a server-stamped measure time, an owner id pId and three readings, bpm,
 * resp and temp, stored as text, with getters, setters and a toString.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public class Vital {
    /**
     * A null measureTime is replaced with server time on a Firestore write.
     */
    @ServerTimestamp
    private Date    measureTime;
    private String  pId;
    /**
     * The readings are Strings, so this class parses, converts and range-checks none of them.
     */
    private String  bpm;
    private String  resp;
    private String  temp;

    public String getBpm() {
        return bpm;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public String getResp() {
        return resp;
    }

    public String getTemp() {
        return temp;
    }

    /**
     * The lowercase p after get keeps JavaBeans name derivation at pId, matching the field name.
     */
    public String getpId() {
        return pId;
    }

    public void setBpm(String bpm) {
        this.bpm = bpm;
    }

    public void setMeasureTime(Date measureTime) {
        this.measureTime = measureTime;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Vital{");
        sb.append("measureTime=").append(measureTime);
        sb.append(", pId='").append(pId).append('\'').append(", ");
        sb.append("bpm='").append(bpm).append('\'').append(", ");
        sb.append("resp='").append(resp).append('\'').append(", ");
        sb.append("temp='").append(temp).append('\'').append("}");
        return sb.toString();
    }
}
