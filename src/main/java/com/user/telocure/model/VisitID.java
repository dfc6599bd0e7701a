package com.user.telocure.model;

/**
 * Request body naming a visit, for the prescription PDF endpoint.
 */
public class VisitID {
    private String visit_id;

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }
}
