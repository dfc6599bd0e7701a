/*
 * Serializable record of one booked appointment. It holds the call start and end times, the slot
 * and date, the patient and doctor uids and User objects, each side's rating, the patient
 * coordinates, status strings, FCM tokens, the source slot, the district, prescription and report
 * data, and a transaction history. Besides getters and setters, it computes the whole hours left
 * until the appointment date. equals and hashCode both use every one of the 29 fields, so any
 * setter call changes the object's identity in hashed collections.
 */
package com.user.telocure.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class BookedAppointment implements Serializable {
    private Date callStartTime;
    private Date callEndTime;
    private String timeSlot;
    private Date date;
    /**
     * Both the uid strings and the User objects at doctor and patient are stored; no setter here
     * keeps the two in step.
     */
    private String patientUid;
    private String doctorUid;
    /**
     * Each rated flag is kept separately from its float score. A score of 0.0 alone cannot tell an
     * unset score from a real zero.
     */
    private boolean patientRated;
    private float patientRatingByDoc;
    private boolean doctorRated;
    private float doctorRatingByPat;
    /**
     * Primitive doubles default to 0.0, so unset coordinates read as 0,0 rather than as absent.
     */
    private double latitudePatient;
    private double longitudePatient;
    private User doctor;
    private User patient;
    private String bookedAppointmentId;
    private String doctorType;
    /**
     * appointmentType is a plain String, not the AppointmentType enum, so any text is accepted and
     * compared case-sensitively in equals.
     */
    private String appointmentType;
    private String appointmentStatus;
    private String appointmentPaymentStatus;
    /**
     * Both tokens take part in equals and hashCode but are left out of toString.
     */
    private String fcmTokenPatient;
    private String fcmTokenDoctor;
    /**
     * AvailableAppointments does not override equals, so in equals this component matches only the
     * same instance, not an equal copy.
     */
    private AvailableAppointments availableAppointments;
    private District district;
    private String prescriptionId;
    private String visitId;
    private String prescriptionDownloadUrl;
    private boolean prescriptionUpdated;
    private String reportImage;
    private TransactionHistory transactionHistory;

    /**
     * Primitive fields are checked first and then the references through Objects.equals, which
     * treats two nulls as equal. Float.compare and Double.compare count NaN as equal to NaN and
     * 0.0 as different from -0.0, which agrees with the boxed hashing in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BookedAppointment)) return false;
        BookedAppointment that = (BookedAppointment) obj;
        return !(isPatientRated() != that.isPatientRated() || Float.compare(that.getPatientRatingByDoc(), getPatientRatingByDoc()) != 0 || isDoctorRated() != that.isDoctorRated() || Float.compare(that.getDoctorRatingByPat(), getDoctorRatingByPat()) != 0 || Double.compare(that.getLatitudePatient(), getLatitudePatient()) != 0 || Double.compare(that.getLongitudePatient(), getLongitudePatient()) != 0 || isPrescriptionUpdated() != that.isPrescriptionUpdated() || !Objects.equals(getCallStartTime(), that.getCallStartTime()) || !Objects.equals(getCallEndTime(), that.getCallEndTime()) || !Objects.equals(getTimeSlot(), that.getTimeSlot()) || !Objects.equals(getDate(), that.getDate()) || !Objects.equals(getPatientUid(), that.getPatientUid()) || !Objects.equals(getDoctorUid(), that.getDoctorUid()) || !Objects.equals(getDoctor(), that.getDoctor()) || !Objects.equals(getPatient(), that.getPatient()) || !Objects.equals(getVisitId(), that.getVisitId()) || !Objects.equals(getDoctorType(), that.getDoctorType()) || !Objects.equals(getFcmTokenPatient(), that.getFcmTokenPatient()) || !Objects.equals(getFcmTokenDoctor(), that.getFcmTokenDoctor()) || !Objects.equals(getAppointmentType(), that.getAppointmentType()) || !Objects.equals(getAppointmentStatus(), that.getAppointmentStatus()) || !Objects.equals(getAppointmentPaymentStatus(), that.getAppointmentPaymentStatus()) || !Objects.equals(getDistrict(), that.getDistrict()) || !Objects.equals(getBookedAppointmentId(), that.getBookedAppointmentId()) || !Objects.equals(getAvailableAppointments(), that.getAvailableAppointments()) || !Objects.equals(getPrescriptionDownloadUrl(), that.getPrescriptionDownloadUrl()) || !Objects.equals(getPrescriptionId(), that.getPrescriptionId()) || !Objects.equals(getReportImage(), that.getReportImage()) || !Objects.equals(getTransactionHistory(), that.getTransactionHistory()));
    }

    public String getAppointmentPaymentStatus() {
        return appointmentPaymentStatus;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public AvailableAppointments getAvailableAppointments() {
        return availableAppointments;
    }

    public String getBookedAppointmentId() {
        return bookedAppointmentId;
    }

    public Date getCallEndTime() {
        return callEndTime;
    }

    public Date getCallStartTime() {
        return callStartTime;
    }

    /**
     * Subtracts the current time in milliseconds from the appointment date and divides by
     * 3,600,000. The integer division truncates toward zero: 5h30m ahead gives 19,800,000 /
     * 3,600,000 = 5, and 90 minutes in the past gives -5,400,000 / 3,600,000 = -1, not -2. date
     * must be non-null, otherwise getDate().getTime() throws NullPointerException.
     */
    public int getCancelAppointmentTimeDifference() {
        Date currentDate = Calendar.getInstance().getTime();
        long diff = getDate().getTime() - currentDate.getTime();
        return (int) (diff / (60 * 60 * 1000));
    }

    public Date getDate() {
        return date;
    }

    public District getDistrict() {
        return district;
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

    public String getFcmTokenDoctor() {
        return fcmTokenDoctor;
    }

    public String getFcmTokenPatient() {
        return fcmTokenPatient;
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

    public String getPrescriptionDownloadUrl() {
        return prescriptionDownloadUrl;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getReportImage() {
        return reportImage;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public TransactionHistory getTransactionHistory() {
        return transactionHistory;
    }

    public String getVisitId() {
        return visitId;
    }

    /**
     * Objects.hash boxes the primitives, and Float and Double hash their bit patterns, in line
     * with the compare-based checks in equals. All the fields are mutable, so changing one after
     * the object is stored as a HashMap key or in a HashSet leaves it in the wrong bucket, where
     * lookups no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getCallStartTime(), getCallEndTime(), getTimeSlot(), getDate(), getPatientUid(), getDoctorUid(), isPatientRated(), getPatientRatingByDoc(), isDoctorRated(), getDoctorRatingByPat(), getLatitudePatient(), getLongitudePatient(), getDoctor(), getPatient(), getVisitId(), getDoctorType(), getFcmTokenPatient(), getFcmTokenDoctor(), getAppointmentType(), getAppointmentStatus(), getAppointmentPaymentStatus(), getDistrict(), getBookedAppointmentId(), getAvailableAppointments(), getPrescriptionDownloadUrl(), getPrescriptionId(), isPrescriptionUpdated(), getReportImage(), getTransactionHistory());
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

    public void setAppointmentPaymentStatus(String appointmentPaymentStatus) {
        this.appointmentPaymentStatus = appointmentPaymentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAvailableAppointments(AvailableAppointments availableAppointments) {
        this.availableAppointments = availableAppointments;
    }

    public void setBookedAppointmentId(String bookedAppointmentId) {
        this.bookedAppointmentId = bookedAppointmentId;
    }

    public void setCallEndTime(Date callEndTime) {
        this.callEndTime = callEndTime;
    }

    public void setCallStartTime(Date callStartTime) {
        this.callStartTime = callStartTime;
    }

    /**
     * getCancelAppointmentTimeDifference reads this value and needs it non-null.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public void setDistrict(District district) {
        this.district = district;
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

    public void setFcmTokenDoctor(String fcmTokenDoctor) {
        this.fcmTokenDoctor = fcmTokenDoctor;
    }

    public void setFcmTokenPatient(String fcmTokenPatient) {
        this.fcmTokenPatient = fcmTokenPatient;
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

    public void setPrescriptionDownloadUrl(String prescriptionDownloadUrl) {
        this.prescriptionDownloadUrl = prescriptionDownloadUrl;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionUpdated(boolean prescriptionUpdated) {
        this.prescriptionUpdated = prescriptionUpdated;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setTransactionHistory(TransactionHistory transactionHistory) {
        this.transactionHistory = transactionHistory;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * Labels the output "Visits{". It omits timeSlot, date, bookedAppointmentId, the type and
     * status strings, the FCM tokens, availableAppointments and district, so two unequal instances
     * can print the same text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Visits{");
        sb.append("callStartTime=").append(callStartTime);
        sb.append(", callEndTime=").append(callEndTime);
        sb.append(", patientUid='").append(patientUid).append('\'');
        sb.append(", doctorUid='").append(doctorUid).append('\'');
        sb.append(", patientRated=").append(patientRated);
        sb.append(", patientRatingByDoc=").append(patientRatingByDoc);
        sb.append(", doctorRated=").append(doctorRated);
        sb.append(", doctorRatingByPat=").append(doctorRatingByPat);
        sb.append(", latitudePatient=").append(latitudePatient);
        sb.append(", longitudePatient=").append(longitudePatient);
        sb.append(", doctor=").append(doctor);
        sb.append(", patient=").append(patient);
        sb.append(", visitId='").append(visitId).append('\'');
        sb.append(", reportImage='").append(reportImage).append('\'');
        sb.append(", doctorType='").append(doctorType).append('\'');
        sb.append(", prescriptionId='").append(prescriptionId).append('\'');
        sb.append(", prescriptionDownloadUrl='").append(prescriptionDownloadUrl).append('\'');
        sb.append(", prescriptionUpdated=").append(prescriptionUpdated);
        sb.append(", transactionHistory=").append(transactionHistory);
        sb.append('}');
        return sb.toString();
    }
}
