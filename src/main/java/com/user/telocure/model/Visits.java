/*
 * Records one visit between a doctor and a patient: a server-stamped start time and an explicit
 * end time, both user ids with embedded User copies, and the rating each side gave the other. It
 * also holds the patient's coordinates, link ids and an embedded TransactionHistory. It has no
 * logic beyond getters, setters and a toString that prints every field.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

/**
 * The id fields here are patientUid and doctorUid, while TreatmentRequest names them patientId and
 * doctorId, so copying between the two types means mapping those names by hand. Unlike
 * TreatmentRequest, this class derives no call duration.
 */
public class Visits {

    /**
     * Filled with server time on a Firestore write only when null. callEndTime below has no such
     * annotation and must be set explicitly.
     */
    @ServerTimestamp
    private Date callStartTime;
    private Date callEndTime;
    private String patientUid;
    private String doctorUid;
    /**
     * Each score pairs with a flag: patientRated says whether patientRatingByDoc was given. An
     * unset score defaults to 0.0, so only the flag tells an unrated visit from a zero rating.
     */
    private boolean patientRated;
    private float patientRatingByDoc;
    /**
     * The same pairing applies to the patient's rating of the doctor. These scores are floats
     * while User keeps totalRating as an int, so adding one into a User total needs a conversion
     * that drops or rounds the fraction.
     */
    private boolean doctorRated;
    private float doctorRatingByPat;
    private double latitudePatient;
    private double longitudePatient;
    /**
     * The embedded User copies are stored alongside doctorUid and patientUid, and nothing here
     * keeps the two in step.
     */
    private User doctor;
    private User patient;
    private String visitId;
    private String doctorType;
    private String appointmentId;
    private TransactionHistory transactionHistory;
    private String prescriptionId;
    private boolean prescriptionUpdated;

    public String getAppointmentId() {
        return appointmentId;
    }

    public Date getCallEndTime() {
        return callEndTime;
    }

    public Date getCallStartTime() {
        return callStartTime;
    }

    public User getDoctor() {
        return doctor;
    }

    public float getDoctorRatingByPat() {
        return doctorRatingByPat;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getDoctorUid() {
        return doctorUid;
    }

    public double getLatitudePatient() {
        return latitudePatient;
    }

    public double getLongitudePatient() {
        return longitudePatient;
    }

    public User getPatient() {
        return patient;
    }

    public float getPatientRatingByDoc() {
        return patientRatingByDoc;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public TransactionHistory getTransactionHistory() {
        return transactionHistory;
    }

    public String getVisitId() {
        return visitId;
    }

    public boolean isDoctorRated() {
        return doctorRated;
    }

    public boolean isPatientRated() {
        return patientRated;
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

    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public void setDoctorRated(boolean doctorRated) {
        this.doctorRated = doctorRated;
    }

    public void setDoctorRatingByPat(float doctorRatingByPat) {
        this.doctorRatingByPat = doctorRatingByPat;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public void setLatitudePatient(double latitudePatient) {
        this.latitudePatient = latitudePatient;
    }

    public void setLongitudePatient(double longitudePatient) {
        this.longitudePatient = longitudePatient;
    }

    public void setPatient(User patient) {
        this.patient = patient;
    }

    public void setPatientRated(boolean patientRated) {
        this.patientRated = patientRated;
    }

    public void setPatientRatingByDoc(float patientRatingByDoc) {
        this.patientRatingByDoc = patientRatingByDoc;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionUpdated(boolean prescriptionUpdated) {
        this.prescriptionUpdated = prescriptionUpdated;
    }

    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * The nested doctor, patient and transactionHistory print through their own toString methods,
     * so User's masking of the password also applies here.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Visits{");
        sb.append("callStartTime=").append(callStartTime);
        sb.append(", callEndTime=").append(callEndTime);
        sb.append(", patientUid='").append(patientUid).append('\'').append(", ");
        sb.append("doctorUid='").append(doctorUid).append('\'').append(", ");
        sb.append("patientRated=").append(patientRated);
        sb.append(", patientRatingByDoc=").append(patientRatingByDoc);
        sb.append(", doctorRated=").append(doctorRated);
        sb.append(", doctorRatingByPat=").append(doctorRatingByPat);
        sb.append(", latitudePatient=").append(latitudePatient);
        sb.append(", longitudePatient=").append(longitudePatient);
        sb.append(", doctor=").append(doctor);
        sb.append(", patient=").append(patient);
        sb.append(", visitId='").append(visitId).append('\'').append(", ");
        sb.append("doctorType='").append(doctorType).append('\'').append(", ");
        sb.append("appointmentId='").append(appointmentId).append('\'').append(", ");
        sb.append("transactionHistory=").append(transactionHistory);
        sb.append(", prescriptionId='").append(prescriptionId).append('\'').append(", ");
        sb.append("prescriptionUpdated=").append(prescriptionUpdated);
        sb.append('}');
        return sb.toString();
    }
}
