package com.user.telocure.model;

/**
 * Video call token returned by the token endpoint.
 */
public class Token {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
