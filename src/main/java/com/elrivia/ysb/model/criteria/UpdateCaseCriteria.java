/*
 * Serializable, mutable record carrying the fields of a case update: identifiers, free-text notes,
 * a diagnosis date string, string lists, FileInfo lists and patient details. Every field is
 * public, and only some also have a getter and setter pair; those accessors store and return the
 * exact value or list reference with no checks or copying. Nothing is validated here, so any field
 * may be null when the object reaches its reader.
 */
package com.elrivia.ysb.model.criteria;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;

import java.io.Serializable;
import java.util.List;

public class UpdateCaseCriteria implements Serializable {

    public String caseId;
    public String servPatientId;
    /**
     * caseNote, prescriptionNote, tongueNote and acupointArr have no accessors and are reached
     * only as public fields.
     */
    public String caseNote;
    public String prescriptionNote;
    public String tongueNote;
    public String acupointArr;
    /**
     * Held as a plain String; no date format is enforced here.
     */
    public String diagnosisDate;
    /**
     * The setters keep the caller's list reference, so later changes to that list show through
     * this object.
     */
    public List<String> cmArr;
    public List<String> wmArr;
    public List<FileInfo> soundInfoArr;
    /**
     * tongueArr, prescriptionArr and caseArr are single Strings, unlike the list-typed cmArr and
     * wmArr.
     */
    public String tongueArr;
    public String prescriptionArr;
    /**
     * videoArr has no getter or setter, unlike soundInfoArr.
     */
    public List<FileInfo> videoArr;
    public String caseArr;

    /**
     * From fileArr down to patientComplaint, no field has a getter or setter; callers use the
     * public fields directly.
     */
    public List<FileInfo> fileArr;
    public String birthday;
    public String gender;
    public String patientName;
    public String payType;
    public String mobile;
    public String patientComplaint;
    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }

    public List<String> getCmArr() {
        return cmArr;
    }

    public void setCmArr(List<String> cmArr) {
        this.cmArr = cmArr;
    }

    public List<String> getWmArr() {
        return wmArr;
    }

    public void setWmArr(List<String> wmArr) {
        this.wmArr = wmArr;
    }

    public List<FileInfo> getSoundInfoArr() {
        return soundInfoArr;
    }

    public void setSoundInfoArr(List<FileInfo> soundInfoArr) {
        this.soundInfoArr = soundInfoArr;
    }

    public String getTongueArr() {
        return tongueArr;
    }

    public void setTongueArr(String tongueArr) {
        this.tongueArr = tongueArr;
    }

    public String  getPrescriptionArr() {
        return prescriptionArr;
    }

    public void setPrescriptionArr(String  prescriptionArr) {
        this.prescriptionArr = prescriptionArr;
    }

    public String getCaseArr() {
        return caseArr;
    }

    public void setCaseArr(String caseArr) {
        this.caseArr = caseArr;
    }
}
