/*
 * Holds the three string fields of a response about a prescription PDF: error, message and
 * prescription_url. All three are null until set, and toString quotes each value.
 */
package com.user.telocure.model;

public class PdfResponse {

    private String error;
    private String message;
    private String prescription_url;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getPrescription_url() {
        return prescription_url;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrescription_url(String prescription_url) {
        this.prescription_url = prescription_url;
    }

    @Override
    public String toString() {
        return "PdfResponse{" +
                "error='" + error + '\'' +
                ", message='" + message + '\'' +
                ", prescription_url='" + prescription_url + '\'' +
                '}';
    }
}
