/*
 * Doctor profile record whose fields carry Gson @SerializedName keys identical to their names,
 * with createdAt marked for a Firestore server timestamp. Besides plain getters and setters it
 * derives three values: getDoctor builds a fresh User from most of the fields, and
 * getDoctorDegreeSting reduces the nested DoctorDegree to its degree string.
 * getRatingAfterCalculation averages totalRating over totalCount. toString prints the profile for
 * logging with the password masked.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;
import com.google.gson.annotations.SerializedName;
import com.user.telocure.model.util.DoctorDegree;

import java.io.Serializable;
import java.util.Date;

public class Doctors implements Serializable {
    /**
     * When a key is absent from the JSON, Gson leaves the field at its Java default, so a missing
     * flag reads false, a missing count reads 0 and a missing string reads null.
     */
    @SerializedName("uid")
    private String uid;
    @SerializedName("name")
    private String name;
    @SerializedName("gender")
    private String gender;
    @SerializedName("phone")
    private String phone;
    @SerializedName("photoUrl")
    private String photoUrl;
    @ServerTimestamp
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("district")
    private String district;
    @SerializedName("active")
    private boolean active;
    @SerializedName("online")
    private boolean online;
    @SerializedName("rejected")
    private boolean rejected;
    @SerializedName("engaged")
    private boolean engaged;
    @SerializedName("welcomed")
    private boolean welcomed;
    /**
     * Only the two sums are stored; the average is derived on demand by getRatingAfterCalculation.
     */
    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("totalRating")
    private int totalRating;
    @SerializedName("regNo")
    private String regNo;
    @SerializedName("doctorType")
    private String doctorType;
    /**
     * The key keeps the spelling yearsOfExprience, so a renamed field must keep this annotation
     * value or data stored under the old key will no longer fill it.
     */
    @SerializedName("yearsOfExprience")
    private int yearsOfExprience;
    @SerializedName("price")
    private int price;
    @SerializedName("hospitalized")
    private boolean hospitalized;
    @SerializedName("hospitalUid")
    private String hospitalUid;
    @SerializedName("hospitalName")
    private String hospitalName;
    @SerializedName("doctorDegree")
    private DoctorDegree doctorDegree;
    /**
     * registrationStat is a bare int; this class gives its values no meaning and only stores and
     * copies it.
     */
    @SerializedName("registrationStat")
    private int registrationStat;
    @SerializedName("onlineTime")
    private Date onlineTime;

    private User doctor;

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Builds a new User on every call from this object's own flat fields and does not read the
     * doctor field set by setDoctor. password, price, yearsOfExprience and doctorDegree are not
     * copied, so the returned User lacks them. Replacing a value on the returned User does not
     * change this object.
     */
    public User getDoctor() {
        User user = new User();
        user.setUid(uid);
        user.setName(name);
        user.setGender(gender);
        user.setPhone(phone);
        user.setPhotoUrl(photoUrl);
        user.setCreatedAt(createdAt);
        user.setEmail(email);
        user.setDateOfBirth(dateOfBirth);
        user.setDistrict(district);
        user.setActive(active);
        user.setOnline(online);
        user.setRejected(rejected);
        user.setEngaged(engaged);
        user.setWelcomed(welcomed);
        user.setTotalCount(totalCount);
        user.setTotalRating(totalRating);
        user.setRegNo(regNo);
        user.setDoctorType(doctorType);
        user.setHospitalized(hospitalized);
        user.setHospitalUid(hospitalUid);
        user.setHospitalName(hospitalName);
        user.setRegistrationStat(registrationStat);
        user.setOnlineTime(onlineTime);
        return user;
    }

    public DoctorDegree getDoctorDegree() {
        return doctorDegree;
    }

    /**
     * When no degree is set this yields an empty string rather than null, so callers can show the
     * result directly; otherwise it returns whatever getAcadeimcDegree gives.
     */
    public String getDoctorDegreeSting() {
        if (doctorDegree != null) {
            return doctorDegree.getAcadeimcDegree();
        }
        return "";
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalUid() {
        return hospitalUid;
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
     * The cast to double comes before the division so the fraction survives: totalRating 9 over
     * totalCount 2 gives 4.5, where int division would give 4. A totalCount of 0 returns 0.0
     * instead of dividing, which would give NaN for 0/0 or Infinity for a nonzero rating.
     */
    public double getRatingAfterCalculation() {
        double ratting = 0.0;
        if (getTotalCount() != 0) {
            ratting = (double) getTotalRating() / getTotalCount();
        }
        return ratting;
    }

    public String getRegNo() {
        return regNo;
    }

    public int getRegistrationStat() {
        return registrationStat;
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

    public int getYearsOfExprience() {
        return yearsOfExprience;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isEngaged() {
        return engaged;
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

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Stores the User in the doctor field, which getDoctor does not read back.
     */
    public void setDoctor(User doctor) {
        this.doctor = doctor;
    }

    public void setDoctorDegree(DoctorDegree doctorDegree) {
        this.doctorDegree = doctorDegree;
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

    public void setGender(String gender) {
        this.gender = gender;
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

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalRating(int totalRating) {
        this.totalRating = totalRating;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWelcomed(boolean welcomed) {
        this.welcomed = welcomed;
    }

    public void setYearsOfExprience(int yearsOfExprience) {
        this.yearsOfExprience = yearsOfExprience;
    }

    @Override
    public String toString() {
        // The password prints as null when unset and as '****' otherwise, so its text never
        // reaches logs; yearsOfExprience, doctorDegree and doctor are left out.
        return "Doctors{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", gender='" + gender + '\'' +
                ", phone='" + phone + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", createdAt=" + createdAt +
                ", email='" + email + '\'' +
                ", password=" + (password == null ? "null" : "'****'") +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", district='" + district + '\'' +
                ", active=" + active +
                ", online=" + online +
                ", rejected=" + rejected +
                ", engaged=" + engaged +
                ", welcomed=" + welcomed +
                ", totalCount=" + totalCount +
                ", totalRating=" + totalRating +
                ", regNo='" + regNo + '\'' +
                ", doctorType='" + doctorType + '\'' +
                ", price=" + price +
                ", hospitalized=" + hospitalized +
                ", hospitalUid='" + hospitalUid + '\'' +
                ", hospitalName='" + hospitalName + '\'' +
                ", registrationStat=" + registrationStat +
                ", onlineTime=" + onlineTime +
                '}';
    }
}
