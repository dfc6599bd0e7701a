package com.user.telocure.model;

/**
 * Body of the clinic server's plain REST calls.
 */
public class RestResponse {
}
