/*
 * Serializable bundle of a treatment request, the chosen doctor and a call type. All three are set
 * in the constructor and read through getters; there are no setters.
 */
package com.user.telocure.model;

import java.io.Serializable;

public class CallRequest implements Serializable {
    private TreatmentRequest treatmentRequest;
    private Doctors doctors;
    private CallType callType;

    public CallRequest(TreatmentRequest treatmentRequest, Doctors doctors, CallType callType) {
        this.treatmentRequest = treatmentRequest;
        this.doctors = doctors;
        this.callType = callType;
    }

    public CallType getCallType() {
        return callType;
    }

    public Doctors getDoctors() {
        return doctors;
    }

    public TreatmentRequest getTreatmentRequest() {
        return treatmentRequest;
    }

    /**
     * Leaves treatmentRequest out and prints only the doctor's name. doctors must be non-null
     * here, because getName() is called on it directly.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CallRequest{");
        sb.append(", doctors=").append(doctors.getName());
        sb.append(", callType=").append(callType);
        sb.append('}');
        return sb.toString();
    }
}
