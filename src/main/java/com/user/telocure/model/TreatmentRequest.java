/*
 * Holds one treatment request: string ids linking a doctor, patient, visit, prescription,
 * appointment and room, the patient's coordinates, embedded doctor and patient User objects, a
 * District, pricing numbers and call timestamps. Apart from getTimeDuration, which derives elapsed
 * call time from the two call dates, and toString, which prints every field, it only stores and
 * returns values through plain getters and setters. The callStartTime and searchTime fields carry
 * Firestore's @ServerTimestamp, so a write through Firestore's object mapper fills them with the
 * server's time when they are still null.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

/**
 * Declares no constructor, so bean-style mappers such as Firestore's toObject rely on the implicit
 * no-argument constructor plus the public getters and setters. Adding a constructor with arguments
 * removes that implicit one unless a no-argument constructor is also written.
 */
public class TreatmentRequest {
    private String              treatmentId;
    /**
     * If this is left null, a Firestore write sets it to server time. A value assigned beforehand
     * is written unchanged, so whose clock the start time comes from depends on whether the caller
     * sets it.
     */
    @ServerTimestamp
    private Date                callStartTime;
    /**
     * Not server-stamped: it stays null until set explicitly, and while it is null getTimeDuration
     * reports 0.
     */
    private Date                callEndTime;
    /**
     * The id strings and the embedded doctor and patient objects are set independently. Nothing
     * here keeps doctorId equal to doctor.getUid() or patientId equal to patient.getUid().
     */
    private String              doctorId;
    private String              patientId;
    private String              stat;
    private String              visitId;
    private double              latitudePatient;
    private double              longitudePatient;
    private User                doctor;
    private User                patient;
    private District            district;
    /**
     * surge is a double while paidAmount is an int, and nothing in this class combines or checks
     * the two.
     */
    private double              surge;
    private int                 paidAmount;
    private String              doctorType;
    private String              newZoneRequest;
    private String              prescriptionId;
    private boolean             prescriptionUpdated;
    private String              vitalUpdate;
    private String              cardType;
    private String              roomId;
    @ServerTimestamp
    private Date                searchTime;
    private String              callType;
    private String              appointmentId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public Date getCallEndTime() {
        return callEndTime;
    }

    public Date getCallStartTime() {
        return callStartTime;
    }

    public String getCallType() {
        return callType;
    }

    public String getCardType() {
        return cardType;
    }

    public District getDistrict() {
        return district;
    }

    public User getDoctor() {
        return doctor;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public double getLatitudePatient() {
        return latitudePatient;
    }

    public double getLongitudePatient() {
        return longitudePatient;
    }

    public String getNewZoneRequest() {
        return newZoneRequest;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public User getPatient() {
        return patient;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getRoomId() {
        return roomId;
    }

    public Date getSearchTime() {
        return searchTime;
    }

    public String getStat() {
        return stat;
    }

    public double getSurge() {
        return surge;
    }

    /**
     * Returns end minus start in milliseconds, using Date.getTime(). Example: a start at 10:00:00
     * and an end at 10:05:30 give 330000. If either date is null the result is 0, the same value
     * as a zero-length call. No order is checked, so an end earlier than the start gives a
     * negative number.
     */
    public long getTimeDuration() {
        if (callStartTime != null && callEndTime != null) {
            return callEndTime.getTime() - callStartTime.getTime();
        }
        return 0;
    }

    public String getTreatmentId() {
        return treatmentId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVitalUpdate() {
        return vitalUpdate;
    }

    public boolean isPrescriptionUpdated() {
        return prescriptionUpdated;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCallEndTime(Date callEndTime) {
        this.callEndTime = callEndTime;
    }

    public void setCallStartTime(Date callStartTime) {
        this.callStartTime = callStartTime;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setLatitudePatient(double latitudePatient) {
        this.latitudePatient = latitudePatient;
    }

    public void setLongitudePatient(double longitudePatient) {
        this.longitudePatient = longitudePatient;
    }

    public void setNewZoneRequest(String newZoneRequest) {
        this.newZoneRequest = newZoneRequest;
    }

    public void setPaidAmount(int paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionUpdated(boolean prescriptionUpdated) {
        this.prescriptionUpdated = prescriptionUpdated;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSearchTime(Date searchTime) {
        this.searchTime = searchTime;
    }

    public void setStat(String stat) {
        this.stat = stat;
    }

    public void setSurge(double surge) {
        this.surge = surge;
    }

    public void setTreatmentId(String treatmentId) {
        this.treatmentId = treatmentId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVitalUpdate(String vitalUpdate) {
        this.vitalUpdate = vitalUpdate;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null one prints as 'null'. Dates print
        // through Date.toString(), and the nested doctor and patient print through
        // User.toString(), which masks the password.
        final StringBuilder sb = new StringBuilder();
        sb.append("TreatmentRequest{");
        sb.append("treatmentId='").append(treatmentId).append('\'').append(", ");
        sb.append("callStartTime=").append(callStartTime);
        sb.append(", callEndTime=").append(callEndTime);
        sb.append(", doctorId='").append(doctorId).append('\'').append(", ");
        sb.append("patientId='").append(patientId).append('\'').append(", ");
        sb.append("stat='").append(stat).append('\'').append(", ");
        sb.append("visitId='").append(visitId).append('\'').append(", ");
        sb.append("latitudePatient=").append(latitudePatient);
        sb.append(", longitudePatient=").append(longitudePatient);
        sb.append(", doctor=").append(doctor);
        sb.append(", patient=").append(patient);
        sb.append(", district=").append(district);
        sb.append(", surge=").append(surge);
        sb.append(", paidAmount=").append(paidAmount);
        sb.append(", doctorType='").append(doctorType).append('\'').append(", ");
        sb.append("newZoneRequest='").append(newZoneRequest).append('\'').append(", ");
        sb.append("prescriptionId='").append(prescriptionId).append('\'').append(", ");
        sb.append("prescriptionUpdated=").append(prescriptionUpdated);
        sb.append(", vitalUpdate='").append(vitalUpdate).append('\'').append(", ");
        sb.append("cardType='").append(cardType).append('\'').append(", ");
        sb.append("roomId='").append(roomId).append('\'').append(", ");
        sb.append("searchTime=").append(searchTime);
        sb.append(", callType='").append(callType).append('\'').append(", ");
        sb.append("appointmentId='").append(appointmentId).append('\'').append("}");
        return sb.toString();
    }
}
