/*
 * Hands out call requests for one treatment request, one doctor at a time: the constructor copies
 * the doctor list into a queue, and each getCallRequest takes the next doctor from the head until
 * none remain.
 */
package com.user.telocure.model;

import timber.log.Timber;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class TreatmentCallRequest {

    private TreatmentRequest treatmentRequest;
    private List<Doctors> doctors;
    private Queue<Doctors> doctorsQueue;
    private CallType callType;

    public TreatmentCallRequest(TreatmentRequest treatmentRequest, List<Doctors> doctors, CallType callType) {
        this.treatmentRequest = treatmentRequest;
        this.doctors = doctors;
        this.callType= callType;
        // The queue is a copy, so polling it leaves the doctors list, and what getDoctors returns,
        // complete; a null list throws NullPointerException here.
        this.doctorsQueue = new LinkedList<Doctors>(doctors);
        Timber.d("doctors s"+doctors.size());
        Timber.d("doctors s" + doctorsQueue.size());
    }

    public CallRequest getCallRequest() {
        Timber.d("getCallRequest");
        Timber.d("doctors s"+doctors.size());
        Timber.d("doctors s" + doctorsQueue.size());
        if(hasAvailableDoctorToCall()) {
            // Each call consumes one doctor in list order; with doctors [A, B], the first two
            // calls get A and then B, and the third returns null.
            return new CallRequest(treatmentRequest, doctorsQueue.poll(), callType);
        }
        else
            return null;
    }

    public List<Doctors> getDoctors() {
        Timber.d("doctors s"+doctors.size());
        return doctors;
    }

    public CallType getCallType() {
        return callType;
    }

    public TreatmentRequest getTreatmentRequest() {
        return treatmentRequest;
    }

    public boolean hasAvailableDoctorToCall() {
        return !doctorsQueue.isEmpty();
    }


}
