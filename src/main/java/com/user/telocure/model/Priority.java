/*
 * Pairs a key and a User with a numeric priority; SortDoctorByPriorityValue orders instances by
 * that number.
 */
package com.user.telocure.model;

public class Priority {

    /**
     * Leaves all three public fields null until they are set.
     */
    public Priority() {
    }



    public Priority(String key, User user, Long priorityValue) {
        this.key = key;
        this.user = user;
        this.priorityValue =priorityValue;
    }

    public String key;
    public User user;
    /**
     * Boxed Long, so it can be null; SortDoctorByPriorityValue unboxes it and would throw
     * NullPointerException on a null value.
     */
    public Long priorityValue;




    public String getKey() {
        return key;
    }

    public Long getPriorityValue() {
        return priorityValue;
    }

    public User getUser() {
        return user;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriorityValue(Long priorityValue) {
        this.priorityValue = priorityValue;
    }

    public void setUser(User user) {
        this.user = user;
    }


    @Override
    public String toString() {
        return "Priority{" +
                "key='" + key + '\'' +
                ", user=" + user +
                ", priorityValue=" + priorityValue +
                '}';
    }
}
