/*
 * Holds one visit record as a flat set of fields that Gson fills from a JSON object. Each
 * @SerializedName key maps one JSON property to one field. The doctor_ and patient_ prefixes carry
 * profile data for each party, transaction_ carries amounts and timing, and unprefixed keys carry
 * call times, ratings, location, identifiers and prescription state. The class computes and
 * validates nothing: every getter returns the stored field and every setter replaces it, so any
 * agreement between related fields depends on whoever produced the JSON or calls the setters.
 * toString renders every field for logging but replaces both password values with a fixed mask.
 */
package com.user.telocure.model.util;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Only getters, setters and toString act on the fields. equals and hashCode come from Object, so
 * two instances holding identical values still compare unequal and hash apart, which matters if
 * instances are put in sets or used as map keys.
 */
public class VisitsMysql {

    /**
     * Gson parses this with its Date handling, so the accepted text format is whatever date
     * pattern the Gson instance was configured with. An absent key leaves null. Nothing here
     * checks that it falls after callStartTime.
     */
    @SerializedName("callEndTime")
    private Date callEndTime;

    /**
     * Null when the key is absent. Any duration a caller works out from the two call times is
     * separate from transaction_totalTimeInSeconds, which arrives on its own.
     */
    @SerializedName("callStartTime")
    private Date callStartTime;

    /**
     * A primitive boolean cannot hold null, so an absent key leaves false. A reader cannot tell
     * "not sent" from an explicit false; the same holds for every boolean flag below.
     */
    @SerializedName("doctor_active")
    private boolean doctor_active;

    /**
     * Parsed as a Date just like the call times, whereas the date of birth below is kept as text.
     */
    @SerializedName("doctor_createdAt")
    private Date doctor_createdAt;

    /**
     * Kept as raw text, so no date parsing happens. Whatever format the JSON uses passes through
     * unchanged, and comparing two values compares strings, not dates.
     */
    @SerializedName("doctor_dateOfBirth")
    private String doctor_dateOfBirth;

    @SerializedName("doctor_district")
    private String doctor_district;

    /**
     * An identifier held as a String even when it looks numeric, so equality is textual: "07" and
     * "7" are different values here.
     */
    @SerializedName("doctor_districtId")
    private String doctor_districtId;


    /**
     * Mapped from its own key and independent of doctorType further down. Setting one never
     * updates the other, and the two may disagree if the source sends different values.
     */
    @SerializedName("doctor_doctorType")
    private String doctor_doctorType;

    @SerializedName("doctor_email")
    private String doctor_email;

    @SerializedName("doctor_gender")
    private String doctor_gender;

    @SerializedName("doctor_hospitalName")
    private String doctor_hospitalName;

    @SerializedName("doctor_hospitalUid")
    private String doctor_hospitalUid;

    @SerializedName("doctor_hospitalized")
    private boolean doctor_hospitalized;

    @SerializedName("doctor_name")
    private String doctor_name;

    @SerializedName("doctor_online")
    private boolean doctor_online;

    /**
     * Held exactly as received. The getter returns it verbatim, and only toString hides it.
     */
    @SerializedName("doctor_password")
    private String doctor_password;

    @SerializedName("doctor_phone")
    private String doctor_phone;

    @SerializedName("doctor_photoUrl")
    private String doctor_photoUrl;

    /**
     * A whole-number field. Gson rejects a JSON value with a fraction, such as 150.5, and fails
     * the whole parse instead of rounding. An absent key reads as 0.
     */
    @SerializedName("doctor_price")
    private int doctor_price;

    @SerializedName("doctor_regNo")
    private String doctor_regNo;

    /**
     * An integer code whose values are not interpreted anywhere in this class. Because an absent
     * key also reads as 0, a 0 cannot be told apart from "not sent".
     */
    @SerializedName("doctor_registrationStat")
    private int doctor_registrationStat;

    @SerializedName("doctor_rejected")
    private boolean doctor_rejected;

    /**
     * A count kept alongside doctor_totalRating, with no average stored. A caller dividing rating
     * by count must guard a count of 0 and convert to floating point first, because int division
     * truncates: 9 / 2 gives 4, not 4.5.
     */
    @SerializedName("doctor_totalCount")
    private int doctor_totalCount;

    @SerializedName("doctor_totalRating")
    private int doctor_totalRating;

    /**
     * Mapped separately from doctorUid. Both identifiers are stored as sent, and no code here
     * keeps them equal.
     */
    @SerializedName("doctor_uid")
    private String doctor_uid;

    @SerializedName("doctor_welcomed")
    private boolean doctor_welcomed;

    /**
     * Independent of doctorRatingByPat. A true flag does not guarantee a nonzero rating, and a
     * false flag leaves the rating at whatever was sent, or 0.0.
     */
    @SerializedName("doctorRated")
    private boolean doctorRated;

    /**
     * A float, so a value such as 4.7 is held only to float precision and prints as 4.7 after the
     * float-to-string conversion in toString.
     */
    @SerializedName("doctorRatingByPat")
    private float doctorRatingByPat;

    @SerializedName("doctorType")
    private String doctorType;

    @SerializedName("doctorUid")
    private String doctorUid;

    /**
     * Defaults to 0.0 when the key is absent, which is also a valid coordinate. Nothing here marks
     * whether the position was actually supplied.
     */
    @SerializedName("latitudePatient")
    private double latitudePatient;

    @SerializedName("longitudePatient")
    private double longitudePatient;

    @SerializedName("patient_active")
    private boolean patient_active;

    /**
     * Parsed through the same Gson date handling as doctor_createdAt and the call times.
     */
    @SerializedName("patient_createdAt")
    private Date patient_createdAt;

    @SerializedName("patient_dateOfBirth")
    private String patient_dateOfBirth;

    @SerializedName("patient_district")
    private String patient_district;

    @SerializedName("patient_districtId")
    private String patient_districtId;

    /**
     * Mapped from its own patient-prefixed key, separate from both doctor type fields, and stored
     * as sent.
     */
    @SerializedName("patient_doctorType")
    private String patient_doctorType;

    @SerializedName("patient_email")
    private String patient_email;

    @SerializedName("patient_gender")
    private String patient_gender;

    @SerializedName("patient_hospitalName")
    private String patient_hospitalName;

    @SerializedName("patient_hospitalUid")
    private String patient_hospitalUid;

    @SerializedName("patient_hospitalized")
    private boolean patient_hospitalized;

    @SerializedName("patient_name")
    private String patient_name;

    @SerializedName("patient_online")
    private boolean patient_online;

    /**
     * Held exactly as received. Like the doctor password, only toString masks it.
     */
    @SerializedName("patient_password")
    private String patient_password;

    @SerializedName("patient_phone")
    private String patient_phone;

    @SerializedName("patient_photoUrl")
    private String patient_photoUrl;

    @SerializedName("patient_price")
    private int patient_price;

    @SerializedName("patient_regNo")
    private String patient_regNo;

    @SerializedName("patient_registrationStat")
    private int patient_registrationStat;

    @SerializedName("patient_rejected")
    private boolean patient_rejected;

    /**
     * Integer counterpart to patient_totalRating. The same zero-count and integer-division caution
     * applies as for the doctor totals.
     */
    @SerializedName("patient_totalCount")
    private int patient_totalCount;

    @SerializedName("patient_totalRating")
    private int patient_totalRating;

    @SerializedName("patient_uid")
    private String patient_uid;

    /**
     * Typed as String, unlike the boolean doctor_welcomed. Gson's string reading turns a JSON true
     * into the text "true", so callers compare text rather than test a flag, and an absent key
     * gives null rather than false.
     */
    @SerializedName("patient_welcomed")
    private String patient_welcomed;

    @SerializedName("patientRated")
    private boolean patientRated;

    /**
     * Independent of the patientRated flag and held to float precision. It stays 0.0 when the key
     * is absent.
     */
    @SerializedName("patientRatingByDoc")
    private float patientRatingByDoc;

    /**
     * Mapped separately from patient_uid. The two are never reconciled here.
     */
    @SerializedName("patientUid")
    private String patientUid;

    /**
     * Null when the key is absent. prescriptionUpdated is a separate flag and does not depend on
     * this field being set.
     */
    @SerializedName("prescriptionId")
    private String prescriptionId;

    @SerializedName("prescriptionUpdated")
    private boolean prescriptionUpdated;

    /**
     * Parsed through Gson's Date handling. Null when absent.
     */
    @SerializedName("transaction_createdDate")
    private Date transaction_createdDate;

    /**
     * A whole number of percent, so a JSON value such as 12.5 fails the parse. The discounted
     * amount travels separately in transaction_discountedValue and is never recomputed from this
     * percentage.
     */
    @SerializedName("transaction_discountPercentage")
    private int transaction_discountPercentage;

    @SerializedName("transaction_discountedValue")
    private double transaction_discountedValue;

    /**
     * Like the service and visit fees below, an int, so only whole amounts parse. An absent key
     * reads as 0.
     */
    @SerializedName("transaction_refundAmount")
    private int transaction_refundAmount;

    @SerializedName("transaction_serviceFee")
    private int transaction_serviceFee;

    /**
     * Stored as sent alongside transaction_subTotalRounded. The class performs no rounding, so a
     * value of 249.6 here and 250 there are simply two independent inputs that are never checked
     * against each other.
     */
    @SerializedName("transaction_subTotal")
    private double transaction_subTotal;

    @SerializedName("transaction_subTotalRounded")
    private int transaction_subTotalRounded;

    /**
     * A double held as sent. No total in this class is derived from it.
     */
    @SerializedName("transaction_surgeValue")
    private double transaction_surgeValue;

    @SerializedName("transaction_timeCost")
    private double transaction_timeCost;

    /**
     * A long, so durations beyond the int range still fit. The value is taken from the JSON and is
     * not computed from callStartTime and callEndTime.
     */
    @SerializedName("transaction_totalTimeInSeconds")
    private long transaction_totalTimeInSeconds;

    @SerializedName("transaction_visitFee")
    private int transaction_visitFee;

    /**
     * Null when the key is absent. No other field here is keyed or validated against it.
     */
    @SerializedName("visitId")
    private String visitId;

    /**
     * Gson uses this no-argument constructor when one exists. Since it sets nothing, every field
     * the JSON omits keeps its Java default: null, false, 0 or 0.0.
     */
    public VisitsMysql() {
    }

    /**
     * Returns the stored Date object itself. Because Date is mutable, a caller that changes the
     * returned value also changes this record. The same is true for every Date getter here.
     */
    public Date getCallEndTime() {
        return callEndTime;
    }

    public Date getCallStartTime() {
        return callStartTime;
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

    public Date getDoctor_createdAt() {
        return doctor_createdAt;
    }

    public String getDoctor_dateOfBirth() {
        return doctor_dateOfBirth;
    }


    public String getDoctor_district() {
        return doctor_district;
    }

    public String getDoctor_districtId() {
        return doctor_districtId;
    }

    public String getDoctor_doctorType() {
        return doctor_doctorType;
    }

    public String getDoctor_email() {
        return doctor_email;
    }

    public String getDoctor_gender() {
        return doctor_gender;
    }

    public String getDoctor_hospitalName() {
        return doctor_hospitalName;
    }

    public String getDoctor_hospitalUid() {
        return doctor_hospitalUid;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_password() {
        return doctor_password;
    }

    public String getDoctor_phone() {
        return doctor_phone;
    }

    public String getDoctor_photoUrl() {
        return doctor_photoUrl;
    }

    public int getDoctor_price() {
        return doctor_price;
    }

    public String getDoctor_regNo() {
        return doctor_regNo;
    }

    public int getDoctor_registrationStat() {
        return doctor_registrationStat;
    }

    public int getDoctor_totalCount() {
        return doctor_totalCount;
    }

    public int getDoctor_totalRating() {
        return doctor_totalRating;
    }

    public String getDoctor_uid() {
        return doctor_uid;
    }

    public double getLatitudePatient() {
        return latitudePatient;
    }

    public double getLongitudePatient() {
        return longitudePatient;
    }

    public float getPatientRatingByDoc() {
        return patientRatingByDoc;
    }

    public String getPatientUid() {
        return patientUid;
    }

    public Date getPatient_createdAt() {
        return patient_createdAt;
    }

    public String getPatient_dateOfBirth() {
        return patient_dateOfBirth;
    }

    public String getPatient_district() {
        return patient_district;
    }

    public String getPatient_districtId() {
        return patient_districtId;
    }

    public String getPatient_doctorType() {
        return patient_doctorType;
    }

    public String getPatient_email() {
        return patient_email;
    }

    public String getPatient_gender() {
        return patient_gender;
    }

    public String getPatient_hospitalName() {
        return patient_hospitalName;
    }

    public String getPatient_hospitalUid() {
        return patient_hospitalUid;
    }

    public String getPatient_name() {
        return patient_name;
    }

    /**
     * Returns the raw stored value. The '***' mask exists only in toString.
     */
    public String getPatient_password() {
        return patient_password;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public String getPatient_photoUrl() {
        return patient_photoUrl;
    }

    public int getPatient_price() {
        return patient_price;
    }

    public String getPatient_regNo() {
        return patient_regNo;
    }

    public int getPatient_registrationStat() {
        return patient_registrationStat;
    }


    public String getPatient_uid() {
        return patient_uid;
    }

    /**
     * Returns text, not a boolean, so callers must compare against the string form, for example
     * "true", rather than test it directly.
     */
    public String getPatient_welcomed() {
        return patient_welcomed;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public Date getTransaction_createdDate() {
        return transaction_createdDate;
    }

    public int getTransaction_discountPercentage() {
        return transaction_discountPercentage;
    }

    public double getTransaction_discountedValue() {
        return transaction_discountedValue;
    }

    public int getTransaction_refundAmount() {
        return transaction_refundAmount;
    }

    public int getTransaction_serviceFee() {
        return transaction_serviceFee;
    }

    public double getTransaction_subTotal() {
        return transaction_subTotal;
    }

    /**
     * Returns the integer value exactly as it arrived, with no rounding applied from
     * transaction_subTotal.
     */
    public int getTransaction_subTotalRounded() {
        return transaction_subTotalRounded;
    }

    public double getTransaction_surgeValue() {
        return transaction_surgeValue;
    }

    public double getTransaction_timeCost() {
        return transaction_timeCost;
    }

    public long getTransaction_totalTimeInSeconds() {
        return transaction_totalTimeInSeconds;
    }

    public int getTransaction_visitFee() {
        return transaction_visitFee;
    }

    public String getVisitId() {
        return visitId;
    }

    /**
     * Boolean getters follow the JavaBeans "is" prefix, while getters for every other type use
     * "get".
     */
    public boolean isDoctorRated() {
        return doctorRated;
    }

    public boolean isDoctor_active() {
        return doctor_active;
    }

    public boolean isDoctor_hospitalized() {
        return doctor_hospitalized;
    }

    public boolean isDoctor_online() {
        return doctor_online;
    }

    public boolean isDoctor_rejected() {
        return doctor_rejected;
    }

    public boolean isDoctor_welcomed() {
        return doctor_welcomed;
    }

    public boolean isPatientRated() {
        return patientRated;
    }

    public boolean isPatient_active() {
        return patient_active;
    }

    public boolean isPatient_hospitalized() {
        return patient_hospitalized;
    }

    public boolean isPatient_online() {
        return patient_online;
    }

    public boolean isPatient_rejected() {
        return patient_rejected;
    }

    public int getPatient_totalCount() {
        return patient_totalCount;
    }

    public int getPatient_totalRating() {
        return patient_totalRating;
    }

    public boolean isPrescriptionUpdated() {
        return prescriptionUpdated;
    }

    /**
     * Stores the caller's Date reference without copying it. Later changes to that Date object
     * show up in this record. Every Date setter behaves this way.
     */
    public void setCallEndTime(Date callEndTime) {
        this.callEndTime = callEndTime;
    }

    public void setCallStartTime(Date callStartTime) {
        this.callStartTime = callStartTime;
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

    public void setDoctor_active(boolean doctor_active) {
        this.doctor_active = doctor_active;
    }

    public void setDoctor_createdAt(Date doctor_createdAt) {
        this.doctor_createdAt = doctor_createdAt;
    }

    public void setDoctor_dateOfBirth(String doctor_dateOfBirth) {
        this.doctor_dateOfBirth = doctor_dateOfBirth;
    }

    public void setDoctor_district(String doctor_district) {
        this.doctor_district = doctor_district;
    }

    public void setDoctor_districtId(String doctor_districtId) {
        this.doctor_districtId = doctor_districtId;
    }

    public void setDoctor_doctorType(String doctor_doctorType) {
        this.doctor_doctorType = doctor_doctorType;
    }

    public void setDoctor_email(String doctor_email) {
        this.doctor_email = doctor_email;
    }

    public void setDoctor_gender(String doctor_gender) {
        this.doctor_gender = doctor_gender;
    }

    public void setDoctor_hospitalName(String doctor_hospitalName) {
        this.doctor_hospitalName = doctor_hospitalName;
    }

    public void setDoctor_hospitalUid(String doctor_hospitalUid) {
        this.doctor_hospitalUid = doctor_hospitalUid;
    }

    public void setDoctor_hospitalized(boolean doctor_hospitalized) {
        this.doctor_hospitalized = doctor_hospitalized;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_online(boolean doctor_online) {
        this.doctor_online = doctor_online;
    }

    /**
     * Stores the value as given, with no hashing or checking. Any transformation must happen
     * before this call.
     */
    public void setDoctor_password(String doctor_password) {
        this.doctor_password = doctor_password;
    }

    public void setDoctor_phone(String doctor_phone) {
        this.doctor_phone = doctor_phone;
    }

    public void setDoctor_photoUrl(String doctor_photoUrl) {
        this.doctor_photoUrl = doctor_photoUrl;
    }

    public void setDoctor_price(int doctor_price) {
        this.doctor_price = doctor_price;
    }

    public void setDoctor_regNo(String doctor_regNo) {
        this.doctor_regNo = doctor_regNo;
    }

    public void setDoctor_registrationStat(int doctor_registrationStat) {
        this.doctor_registrationStat = doctor_registrationStat;
    }

    public void setDoctor_rejected(boolean doctor_rejected) {
        this.doctor_rejected = doctor_rejected;
    }

    public void setDoctor_totalCount(int doctor_totalCount) {
        this.doctor_totalCount = doctor_totalCount;
    }

    public void setDoctor_totalRating(int doctor_totalRating) {
        this.doctor_totalRating = doctor_totalRating;
    }

    public void setDoctor_uid(String doctor_uid) {
        this.doctor_uid = doctor_uid;
    }

    public void setDoctor_welcomed(boolean doctor_welcomed) {
        this.doctor_welcomed = doctor_welcomed;
    }


    public void setLatitudePatient(double latitudePatient) {
        this.latitudePatient = latitudePatient;
    }

    public void setLongitudePatient(double longitudePatient) {
        this.longitudePatient = longitudePatient;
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

    public void setPatient_active(boolean patient_active) {
        this.patient_active = patient_active;
    }

    public void setPatient_createdAt(Date patient_createdAt) {
        this.patient_createdAt = patient_createdAt;
    }

    public void setPatient_dateOfBirth(String patient_dateOfBirth) {
        this.patient_dateOfBirth = patient_dateOfBirth;
    }

    public void setPatient_district(String patient_district) {
        this.patient_district = patient_district;
    }

    public void setPatient_districtId(String patient_districtId) {
        this.patient_districtId = patient_districtId;
    }

    public void setPatient_doctorType(String patient_doctorType) {
        this.patient_doctorType = patient_doctorType;
    }

    public void setPatient_email(String patient_email) {
        this.patient_email = patient_email;
    }

    public void setPatient_gender(String patient_gender) {
        this.patient_gender = patient_gender;
    }

    public void setPatient_hospitalName(String patient_hospitalName) {
        this.patient_hospitalName = patient_hospitalName;
    }

    public void setPatient_hospitalUid(String patient_hospitalUid) {
        this.patient_hospitalUid = patient_hospitalUid;
    }

    public void setPatient_hospitalized(boolean patient_hospitalized) {
        this.patient_hospitalized = patient_hospitalized;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setPatient_online(boolean patient_online) {
        this.patient_online = patient_online;
    }

    /**
     * Stores the value as given, without any transformation. toString still masks it on output.
     */
    public void setPatient_password(String patient_password) {
        this.patient_password = patient_password;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public void setPatient_photoUrl(String patient_photoUrl) {
        this.patient_photoUrl = patient_photoUrl;
    }

    public void setPatient_price(int patient_price) {
        this.patient_price = patient_price;
    }

    public void setPatient_regNo(String patient_regNo) {
        this.patient_regNo = patient_regNo;
    }

    public void setPatient_registrationStat(int patient_registrationStat) {
        this.patient_registrationStat = patient_registrationStat;
    }

    public void setPatient_rejected(boolean patient_rejected) {
        this.patient_rejected = patient_rejected;
    }

    public void setPatient_totalCount(int patient_totalCount) {
        this.patient_totalCount = patient_totalCount;
    }

    public void setPatient_totalRating(int patient_totalRating) {
        this.patient_totalRating = patient_totalRating;
    }

    public void setPatient_uid(String patient_uid) {
        this.patient_uid = patient_uid;
    }

    /**
     * Takes a String to match the field type. Passing null clears the value, which is also the
     * state when the JSON omitted the key.
     */
    public void setPatient_welcomed(String patient_welcomed) {
        this.patient_welcomed = patient_welcomed;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionUpdated(boolean prescriptionUpdated) {
        this.prescriptionUpdated = prescriptionUpdated;
    }

    public void setTransaction_createdDate(Date transaction_createdDate) {
        this.transaction_createdDate = transaction_createdDate;
    }

    public void setTransaction_discountPercentage(int transaction_discountPercentage) {
        this.transaction_discountPercentage = transaction_discountPercentage;
    }

    public void setTransaction_discountedValue(double transaction_discountedValue) {
        this.transaction_discountedValue = transaction_discountedValue;
    }

    public void setTransaction_refundAmount(int transaction_refundAmount) {
        this.transaction_refundAmount = transaction_refundAmount;
    }

    public void setTransaction_serviceFee(int transaction_serviceFee) {
        this.transaction_serviceFee = transaction_serviceFee;
    }

    public void setTransaction_subTotal(double transaction_subTotal) {
        this.transaction_subTotal = transaction_subTotal;
    }

    /**
     * Only stores the argument. It does not derive it from, or compare it to, the unrounded
     * subtotal.
     */
    public void setTransaction_subTotalRounded(int transaction_subTotalRounded) {
        this.transaction_subTotalRounded = transaction_subTotalRounded;
    }

    public void setTransaction_surgeValue(double transaction_surgeValue) {
        this.transaction_surgeValue = transaction_surgeValue;
    }

    public void setTransaction_timeCost(double transaction_timeCost) {
        this.transaction_timeCost = transaction_timeCost;
    }

    /**
     * Accepts any long, including negative values. No range check is made here.
     */
    public void setTransaction_totalTimeInSeconds(long transaction_totalTimeInSeconds) {
        this.transaction_totalTimeInSeconds = transaction_totalTimeInSeconds;
    }

    public void setTransaction_visitFee(int transaction_visitFee) {
        this.transaction_visitFee = transaction_visitFee;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * Builds a one-line dump of every field in declaration order, except prescriptionUpdated,
     * which is appended last. String fields are wrapped in single quotes, and a null String prints
     * as 'null', which looks the same as the literal text "null". Both password entries are
     * written as a fixed '***' instead of their values, so this output never contains them.
     */
    @Override
    public String toString() {
        // Uses plain concatenation. Dates render through Date.toString, and numbers and booleans
        // through their standard string forms: a doctor_price of 300 appears as doctor_price=300,
        // and a null callEndTime appears as callEndTime=null, without quotes.
        return "VisitsMysql{" +
                "callEndTime=" + callEndTime +
                ", callStartTime=" + callStartTime +
                ", doctor_active=" + doctor_active +
                ", doctor_createdAt=" + doctor_createdAt +
                ", doctor_dateOfBirth='" + doctor_dateOfBirth + '\'' +
                ", doctor_district='" + doctor_district + '\'' +
                ", doctor_districtId='" + doctor_districtId + '\'' +
                ", doctor_doctorType='" + doctor_doctorType + '\'' +
                ", doctor_email='" + doctor_email + '\'' +
                ", doctor_gender='" + doctor_gender + '\'' +
                ", doctor_hospitalName='" + doctor_hospitalName + '\'' +
                ", doctor_hospitalUid='" + doctor_hospitalUid + '\'' +
                ", doctor_hospitalized=" + doctor_hospitalized +
                ", doctor_name='" + doctor_name + '\'' +
                ", doctor_online=" + doctor_online +
                ", doctor_password='***'" +
                ", doctor_phone='" + doctor_phone + '\'' +
                ", doctor_photoUrl='" + doctor_photoUrl + '\'' +
                ", doctor_price=" + doctor_price +
                ", doctor_regNo='" + doctor_regNo + '\'' +
                ", doctor_registrationStat=" + doctor_registrationStat +
                ", doctor_rejected=" + doctor_rejected +
                ", doctor_totalCount=" + doctor_totalCount +
                ", doctor_totalRating=" + doctor_totalRating +
                ", doctor_uid='" + doctor_uid + '\'' +
                ", doctor_welcomed=" + doctor_welcomed +
                ", doctorRated=" + doctorRated +
                ", doctorRatingByPat=" + doctorRatingByPat +
                ", doctorType='" + doctorType + '\'' +
                ", doctorUid='" + doctorUid + '\'' +
                ", latitudePatient=" + latitudePatient +
                ", longitudePatient=" + longitudePatient +
                ", patient_active=" + patient_active +
                ", patient_createdAt=" + patient_createdAt +
                ", patient_dateOfBirth='" + patient_dateOfBirth + '\'' +
                ", patient_district='" + patient_district + '\'' +
                ", patient_districtId='" + patient_districtId + '\'' +
                ", patient_doctorType='" + patient_doctorType + '\'' +
                ", patient_email='" + patient_email + '\'' +
                ", patient_gender='" + patient_gender + '\'' +
                ", patient_hospitalName='" + patient_hospitalName + '\'' +
                ", patient_hospitalUid='" + patient_hospitalUid + '\'' +
                ", patient_hospitalized=" + patient_hospitalized +
                ", patient_name='" + patient_name + '\'' +
                ", patient_online=" + patient_online +
                ", patient_password='***'" +
                ", patient_phone='" + patient_phone + '\'' +
                ", patient_photoUrl='" + patient_photoUrl + '\'' +
                ", patient_price=" + patient_price +
                ", patient_regNo='" + patient_regNo + '\'' +
                ", patient_registrationStat=" + patient_registrationStat +
                ", patient_rejected=" + patient_rejected +
                ", patient_totalCount=" + patient_totalCount +
                ", patient_totalRating=" + patient_totalRating +
                ", patient_uid='" + patient_uid + '\'' +
                ", patient_welcomed='" + patient_welcomed + '\'' +
                ", patientRated=" + patientRated +
                ", patientRatingByDoc=" + patientRatingByDoc +
                ", patientUid='" + patientUid + '\'' +
                ", prescriptionId='" + prescriptionId + '\'' +
                ", transaction_createdDate=" + transaction_createdDate +
                ", transaction_discountPercentage=" + transaction_discountPercentage +
                ", transaction_discountedValue=" + transaction_discountedValue +
                ", transaction_refundAmount=" + transaction_refundAmount +
                ", transaction_serviceFee=" + transaction_serviceFee +
                ", transaction_subTotal=" + transaction_subTotal +
                ", transaction_subTotalRounded=" + transaction_subTotalRounded +
                ", transaction_surgeValue=" + transaction_surgeValue +
                ", transaction_timeCost=" + transaction_timeCost +
                ", transaction_totalTimeInSeconds=" + transaction_totalTimeInSeconds +
                ", transaction_visitFee=" + transaction_visitFee +
                ", visitId='" + visitId + '\'' +
                ", prescriptionUpdated=" + prescriptionUpdated +
                '}';
    }


}
