/*
 * Holds one person's profile and serves as the embedded doctor and patient inside TreatmentRequest
 * and Visits. It therefore carries clinical fields such as bloodGroup and medication alongside
 * practice fields such as regNo, price and the hospital data. Every field has a Gson
 * @SerializedName equal to its own name, createdAt is also Firestore-server-stamped, and the rest
 * is plain getters and setters. The only derived value is the average rating computed from
 * totalRating and totalCount, and toString prints every field but masks the password.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Serialization works because every field is a String, Date, boolean or int, and all of these are
 * themselves serializable. No serialVersionUID is declared, so the runtime computes one from the
 * class shape. Adding, removing or retyping a field changes it, and older serialized copies then
 * fail to deserialize.
 */
public class User implements Serializable {
    @SerializedName("uid")
    private String              uid;
    @SerializedName("lastVisitId")
    private String              lastVisitId;
    @SerializedName("name")
    private String              name;
    @SerializedName("gender")
    private String              gender;
    @SerializedName("phone")
    private String              phone;
    @SerializedName("photoUrl")
    private String              photoUrl;
    /**
     * On a Firestore write a null createdAt is replaced with server time. Gson treats it as an
     * ordinary Date and does no such fill-in.
     */
    @ServerTimestamp
    @SerializedName("createdAt")
    private Date                createdAt;
    @SerializedName("email")
    private String              email;
    /**
     * toString prints '****' for any non-null value and null otherwise, so printed or logged
     * objects do not show it.
     */
    @SerializedName("password")
    private String              password;
    @SerializedName("dateOfBirth")
    private String              dateOfBirth;
    @SerializedName("district")
    private String              district;
    @SerializedName("bloodGroup")
    private String              bloodGroup;
    /**
     * height and weight are Strings, so this class enforces no unit, number format or range on
     * them.
     */
    @SerializedName("height")
    private String              height;
    @SerializedName("weight")
    private String              weight;
    @SerializedName("medication")
    private String              medication;
    @SerializedName("smoke")
    private String              smoke;
    @SerializedName("price")
    private int                 price;
    /**
     * guest, active, online, rejected, engaged and welcomed are independent flags that default to
     * false. This class enforces no combination among them.
     */
    @SerializedName("guest")
    private boolean             guest;
    @SerializedName("active")
    private boolean             active;
    @SerializedName("online")
    private boolean             online;
    @SerializedName("rejected")
    private boolean             rejected;
    @SerializedName("engaged")
    private boolean             engaged;
    @SerializedName("welcomed")
    private boolean             welcomed;
    /**
     * totalCount and totalRating are the two inputs of getRatingAfterCalculation: the number of
     * ratings and their sum. Both are ints with separate setters, so updating one without the
     * other leaves the average off.
     */
    @SerializedName("totalCount")
    private int                 totalCount;
    @SerializedName("totalRating")
    private int                 totalRating;
    @SerializedName("regNo")
    private String              regNo;
    @SerializedName("doctorType")
    private String              doctorType;
    @SerializedName("hospitalized")
    private boolean             hospitalized;
    @SerializedName("hospitalUid")
    private String              hospitalUid;
    @SerializedName("hospitalName")
    private String              hospitalName;
    /**
     * registrationStat is a bare int, and this class defines and checks no set of values for it.
     */
    @SerializedName("registrationStat")
    private int                 registrationStat;
    @SerializedName("onlineTime")
    private Date                onlineTime;
    @SerializedName("fcmToken")
    private String              fcmToken;

    public String getBloodGroup() {
        return bloodGroup;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDistrict() {
        return district;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getEmail() {
        return email;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalUid() {
        return hospitalUid;
    }

    public String getLastVisitId() {
        return lastVisitId;
    }

    public String getMedication() {
        return medication;
    }

    public String getName() {
        return name;
    }

    public Date getOnlineTime() {
        return onlineTime;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Casts the rating sum to double before dividing so the fraction survives: totalRating 23 and
     * totalCount 5 give 4.6, where int division would give 4. A zero count returns 0 instead of
     * dividing, which with a double would give NaN or Infinity. Because the method is public and
     * get-prefixed, bean-style mappers such as Firestore's also see it as a ratingAfterCalculation
     * property.
     */
    public double getRatingAfterCalculation() {
        return getTotalCount() == 0 ? 0 : (double) getTotalRating() / getTotalCount();
    }

    public String getRegNo() {
        return regNo;
    }

    public int getRegistrationStat() {
        return registrationStat;
    }

    public String getSmoke() {
        return smoke;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalRating() {
        return totalRating;
    }

    public String getUid() {
        return uid;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEngaged() {
        return engaged;
    }

    public boolean isGuest() {
        return guest;
    }

    public boolean isHospitalized() {
        return hospitalized;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isRejected() {
        return rejected;
    }

    public boolean isWelcomed() {
        return welcomed;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEngaged(boolean engaged) {
        this.engaged = engaged;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalUid(String hospitalUid) {
        this.hospitalUid = hospitalUid;
    }

    public void setHospitalized(boolean hospitalized) {
        this.hospitalized = hospitalized;
    }

    public void setLastVisitId(String lastVisitId) {
        this.lastVisitId = lastVisitId;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOnlineTime(Date onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public void setRegistrationStat(int registrationStat) {
        this.registrationStat = registrationStat;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalRating(int totalRating) {
        this.totalRating = totalRating;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWelcomed(boolean welcomed) {
        this.welcomed = welcomed;
    }

    /**
     * The password is the only masked field; email, phone, fcmToken and the other strings print in
     * full, each quoted so a null shows as 'null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("User{");
        sb.append("uid='").append(uid).append('\'').append(", ");
        sb.append("lastVisitId='").append(lastVisitId).append('\'').append(", ");
        sb.append("name='").append(name).append('\'').append(", ");
        sb.append("gender='").append(gender).append('\'').append(", ");
        sb.append("phone='").append(phone).append('\'').append(", ");
        sb.append("photoUrl='").append(photoUrl).append('\'').append(", ");
        sb.append("createdAt=").append(createdAt);
        sb.append(", email='").append(email).append('\'').append(", ");
        sb.append("password=").append(password == null ? "null" : "'****'").append(", ");
        sb.append("dateOfBirth='").append(dateOfBirth).append('\'').append(", ");
        sb.append("district='").append(district).append('\'').append(", ");
        sb.append("bloodGroup='").append(bloodGroup).append('\'').append(", ");
        sb.append("height='").append(height).append('\'').append(", ");
        sb.append("weight='").append(weight).append('\'').append(", ");
        sb.append("medication='").append(medication).append('\'').append(", ");
        sb.append("smoke='").append(smoke).append('\'').append(", ");
        sb.append("price=").append(price);
        sb.append(", guest=").append(guest);
        sb.append(", active=").append(active);
        sb.append(", online=").append(online);
        sb.append(", rejected=").append(rejected);
        sb.append(", engaged=").append(engaged);
        sb.append(", welcomed=").append(welcomed);
        sb.append(", totalCount=").append(totalCount);
        sb.append(", totalRating=").append(totalRating);
        sb.append(", regNo='").append(regNo).append('\'').append(", ");
        sb.append("doctorType='").append(doctorType).append('\'').append(", ");
        sb.append("hospitalized=").append(hospitalized);
        sb.append(", hospitalUid='").append(hospitalUid).append('\'').append(", ");
        sb.append("hospitalName='").append(hospitalName).append('\'').append(", ");
        sb.append("registrationStat=").append(registrationStat);
        sb.append(", onlineTime=").append(onlineTime);
        sb.append(", fcmToken='").append(fcmToken).append('\'').append("}");
        return sb.toString();
    }
}
