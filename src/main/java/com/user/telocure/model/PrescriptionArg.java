/*
 * Carries the identifiers and objects tied to one prescription (prescription, visit, patient and
 * doctor uids, the doctor's User and a TransactionHistory) plus a flag, as a Serializable bean
 * whose fields are only read and written through plain accessors.
 */
package com.user.telocure.model;

import java.io.Serializable;

/**
 * Java serialization writes doctor and transactionHistory along with the strings;
 * TransactionHistory is Serializable, and any non-null User set here must be too, or writing fails
 * with NotSerializableException.
 */
public class PrescriptionArg implements Serializable {
    private String prescriptionId;
    private String visitId;
    private String patientUid;
    private String doctorUid;
    private User doctor;
    private TransactionHistory transactionHistory;
    /**
     * Starts false, so an instance whose setInvoicePres is never called reports false from
     * isInvoicePres.
     */
    private boolean invoicePres = false;

    public User getDoctor() {
        return doctor;
    }

    public String getDoctorUid() {
        return doctorUid;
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

    public boolean isInvoicePres() {
        return invoicePres;
    }

    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public void setDoctorUid(String doctorUid) {
        this.doctorUid = doctorUid;
    }

    public void setInvoicePres(boolean invoicePres) {
        this.invoicePres = invoicePres;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    @Override
    public String toString() {
        // Lists all seven fields and nests the toString output of doctor and transactionHistory.
        return "PrescriptionArg{" +
                "prescriptionId='" + prescriptionId + '\'' +
                ", visitId='" + visitId + '\'' +
                ", patientUid='" + patientUid + '\'' +
                ", doctorUid='" + doctorUid + '\'' +
                ", doctor=" + doctor +
                ", transactionHistory=" + transactionHistory +
                ", invoicePres=" + invoicePres +
                '}';
    }
}
