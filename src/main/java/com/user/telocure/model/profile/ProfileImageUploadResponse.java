/*
 * Gson model for the JSON reply to a profile image upload, mapping the error, image and message
 * keys to fields; isUploaded reports success when the error text contains "false".
 */
package com.user.telocure.model.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileImageUploadResponse {
    @SerializedName(value = "error")
    private String error;
    @SerializedName(value = "image")
    private String image;
    @SerializedName(value = "message")
    private String message;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * True when the error field's text contains "false", for example an error value of "false".
     */
    public boolean isUploaded() {
        return error.contains("false");
    }
}
