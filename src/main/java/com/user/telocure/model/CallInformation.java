package com.user.telocure.model;

import java.io.Serializable;

import timber.log.Timber;

public class CallInformation implements Serializable {
    public final int doctorVisitCost;
    public final Float userBalance;
    public final int numberOfOnlineDoctor;
    public final String doctorType;
    public final int needToPay;

    public CallInformation(Float userBalance, int doctorVisitCost, int numberOfOnlineDoctor, String doctorType) {
        this.userBalance = userBalance;
        this.doctorVisitCost = doctorVisitCost;
        this.numberOfOnlineDoctor = numberOfOnlineDoctor;
        Timber.d("  userBalance >= doctorVisitCost " + userBalance + "  >=  " + doctorVisitCost);
        this.doctorType = doctorType;
        if (userBalance >= doctorVisitCost) {
            this.needToPay = 0;
        } else {
            // Shortfall is rounded up to whole units: a balance of 120.4 against a cost of 200 gives
            // ceil(79.6) = 80. Any shortfall, however small, gives at least 1, matching
            // isBalanceAvailable being false.
            this.needToPay = (int) Math.ceil(doctorVisitCost - userBalance);
        }
        Timber.d("needToPay " + needToPay);
    }

    public boolean isBalanceAvailable() {
        Timber.d("  userBalance >= doctorVisitCost " + userBalance + "  >=  " + doctorVisitCost);
        return userBalance >= doctorVisitCost;
    }
}
