/*
 * Holds one prescription record as plain getters and setters behind a no-argument constructor:
 * uids of doctor, patient and visit, a disease text, a comment, vital readings, medicines keyed by
 * a Long, and a creation date.
 */
package com.user.telocure.model;

import java.util.Date;
import java.util.Map;

public class PrescriptionLong {

    /**
     * All six strings start null and nothing here checks them, so callers must allow for missing
     * values.
     */
    private String doctorId, patientId, visitId, disease, prescriptionId, comment;
    private Vital vital;
    /**
     * The setter keeps the caller's map itself rather than a copy, and the getter returns that
     * same map, so changes made through either reference show in this object; it stays null until
     * set.
     */
    private Map<Long, Medicine> medicineMap;
    /**
     * Unlike TransactionHistory.createdDate, this date has no server-timestamp annotation, so it
     * holds only what a caller sets.
     */
    private Date createdDate;

    public PrescriptionLong() {
    }

    public String getComment() {
        return comment;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getDisease() {
        return disease;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public Map<Long, Medicine> getMedicineMap() {
        return medicineMap;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getVisitId() {
        return visitId;
    }

    public Vital getVital() {
        return vital;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setMedicineMap(Map<Long, Medicine> medicineMap) {
        this.medicineMap = medicineMap;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVital(Vital vital) {
        this.vital = vital;
    }

    @Override
    public String toString() {
        // Prints under the label Prescription rather than the class name, so log lines show that
        // label.
        return "Prescription{" +
                "createdDate=" + createdDate +
                ", doctorId='" + doctorId + '\'' +
                ", patientId='" + patientId + '\'' +
                ", visitId='" + visitId + '\'' +
                ", vital=" + vital +
                ", disease='" + disease + '\'' +
                ", prescriptionId='" + prescriptionId + '\'' +
                ", comment='" + comment + '\'' +
                ", medicineMap=" + medicineMap +
                '}';
    }
}
