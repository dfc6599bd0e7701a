/*
 * Mutable record of one prescription that links a doctor, a patient and a visit by id. It also
 * holds a creation date, disease, comment, an optional Vital and the medicines keyed by string in
 * medicineMap. There is only the implicit no-argument constructor, so every field starts null and
 * is filled through the setters.
 */
package com.user.telocure.model;

import java.util.Date;
import java.util.Map;

public class Prescription
{
    private Date createdDate;
    private String doctorId;
    private String patientId;
    private String visitId;
    private Vital vital;
    private String disease;
    private String prescriptionId;
    private String comment;
    /**
     * Entries are Medicine objects under string keys chosen by whoever fills the map.
     * getMedicineMap returns this same map object, so changes made through it alter this
     * prescription.
     */
    private Map<String,Medicine> medicineMap;

    public String getComment() {
        return comment;
    }

    public Date getCreatedDate()
    {
        return createdDate;
    }

    public String getDisease()
    {
        return disease;
    }

    public String getDoctorId()
    {
        return doctorId;
    }

    public Map<String, Medicine> getMedicineMap()
    {
        return medicineMap;
    }

    public String getPatientId()
    {
        return patientId;
    }

    public String getPrescriptionId()
    {
        return prescriptionId;
    }

    public String getVisitId()
    {
        return visitId;
    }

    public Vital getVital()
    {
        return vital;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedDate(Date createdDate)
    {
        this.createdDate = createdDate;
    }

    public void setDisease(String disease)
    {
        this.disease = disease;
    }

    public void setDoctorId(String doctorId)
    {
        this.doctorId = doctorId;
    }

    /**
     * Stores the map reference as passed rather than a copy, so later changes to the caller's map
     * show up here.
     */
    public void setMedicineMap(Map<String, Medicine> medicineMap)
    {
        this.medicineMap = medicineMap;
    }

    public void setPatientId(String patientId)
    {
        this.patientId = patientId;
    }

    public void setPrescriptionId(String prescriptionId)
    {
        this.prescriptionId = prescriptionId;
    }

    public void setVisitId(String visitId)
    {
        this.visitId = visitId;
    }

    public void setVital(Vital vital)
    {
        this.vital = vital;
    }

    @Override
    public String toString()
    {
        // Embeds vital and medicineMap through their own toString, so each entry prints via
        // Medicine.toString; a null map or vital prints as null.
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
