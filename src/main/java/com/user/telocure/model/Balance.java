/*
 * Serializable Firestore model of a float balance and the time it was last updated.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.io.Serializable;
import java.util.Date;

public class Balance implements Serializable {
    private float balance;
    /**
     * When this field is null on write, Firestore fills it with the server time; a value that is
     * already set is written as it is.
     */
    @ServerTimestamp
    private Date updatedTime;

    public Balance() {
    }

    /**
     * Leaves updatedTime null so that the server stamps it on write.
     */
    public Balance(float balance) {
        this.balance = balance;
    }

    public float getBalance() {
        return balance;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Balance{");
        sb.append("balance=").append(balance);
        sb.append(", updatedTime=").append(updatedTime);
        sb.append('}');
        return sb.toString();
    }
}
