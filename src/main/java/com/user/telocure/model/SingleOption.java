package com.user.telocure.model;

/**
 * One row of a pick-one list (blood group, gender, smoker); value is the text shown.
 */
public class SingleOption {
    public String value;

    public SingleOption(String value) {
        this.value = value;
    }
}
