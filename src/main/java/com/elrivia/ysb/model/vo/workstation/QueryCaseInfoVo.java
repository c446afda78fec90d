/*
 * Holds one case record as received: ids, patient info, two diagnosis lists (cmList and wmList),
 * sound, video and file attachments, three categories of image files with their notes, and public
 * fields for complaint, message, payment type, image lists, acupoints and a voice file.
 * getAllImages merges the three image categories into one list. getPatientInfo never returns null,
 * because it creates and keeps an empty PatientInfoVo on first use. The convert methods rewrite
 * each diagnosis entry in place before returning the list. Plain getters return the stored lists
 * themselves, which may be null.
 */
package com.elrivia.ysb.model.vo.workstation;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.PatientInfoVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 病历信息
 * */
public class QueryCaseInfoVo implements Serializable {
    /** The visit the case was written in ("null" or empty when none). */
    public String visitId;
    String caseId;
    String servPatientId;
    String diagnosisDateDesc;
    List<FileInfo> soundList;
    List<FileInfo> videoList;
    List<FileInfo> fileList;
    PatientInfoVo patientInfo;
    List<DiagnosisVo> cmList;
    List<DiagnosisVo> wmList;
    List<CaseFileVo> tongueList;
    List<CaseFileVo> prescriptionList;
    List<CaseFileVo> caseList;
    String tongueNote;
    String prescriptionNote;
    String caseNote;
    public String patientComplaint;
    public String msgLeave;
    public String payType;

    //图片
    public List<PatientCaseImgVo> patientCaseImgVos;
    public List<PatientCaseImgVo> patientTongueImgVos;
    public List<PatientCaseImgVo> patientPrescriptioImgVos;

    //穴位
    public List<String> acupointList;
    public FileInfo voiceUserVo;




    /**
     * 获取所有的影像信息，包括病历照片、舌照片、处方照片
     */
    public List<CaseFileVo> getAllImages() {
        // Builds a new list on each call in the fixed order caseList, tongueList,
        // prescriptionList, skipping any that is null or empty. With 2 case images, a null
        // tongueList and 1 prescription image, the result has 3 entries with the two case images
        // first. The result is never null but holds the same element objects, so editing an entry
        // also changes the entry in its source list.
        List<CaseFileVo> ret = new ArrayList<>();
        if (caseList != null && caseList.size() > 0) {
            ret.addAll(caseList);
        }
        if (tongueList != null && tongueList.size() > 0) {
            ret.addAll(tongueList);
        }
        if (prescriptionList != null && prescriptionList.size() > 0) {
            ret.addAll(prescriptionList);
        }
        return ret;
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

    public String getDiagnosisDateDesc() {
        return diagnosisDateDesc;
    }

    public void setDiagnosisDateDesc(String diagnosisDateDesc) {
        this.diagnosisDateDesc = diagnosisDateDesc;
    }

    public List<FileInfo> getSoundList() {
        return soundList;
    }

    public void setSoundList(List<FileInfo> soundList) {
        this.soundList = soundList;
    }

    public PatientInfoVo getPatientInfo() {
        // Lazily creates and stores an empty PatientInfoVo, so callers never get null, and later
        // calls return that same instance until setPatientInfo replaces it.
        if (patientInfo == null) {
            patientInfo = new PatientInfoVo();
        }
        return patientInfo;
    }

    public void setPatientInfo(PatientInfoVo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public List<DiagnosisVo> getCmList() {
        return cmList;
    }

    /**
     * Copies each entry's group id and group name into diagnosisId and diagnosisIdName, changing
     * the stored objects, and returns the stored list itself. A null cmList yields a fresh empty
     * list that is not saved back, so getCmList still returns null afterwards. A null element
     * throws NullPointerException.
     */
    public List<DiagnosisVo> convertCmList() {
        if (cmList != null) {
            for (DiagnosisVo vo : cmList) {
                vo.diagnosisId = vo.getDiagnosisGroupId();
                vo.diagnosisIdName = vo.getGroupName();
            }
            return cmList;
        }
        return new ArrayList<>();
    }

    /**
     * Performs the same in-place rewrite as convertCmList, applied to wmList, with the same
     * empty-list result when wmList is null.
     */
    public List<DiagnosisVo> convertWmList() {
        if (wmList != null) {
            for (DiagnosisVo vo : wmList) {
                vo.diagnosisId = vo.getDiagnosisGroupId();
                vo.diagnosisIdName = vo.getGroupName();
            }
            return wmList;
        }
        return new ArrayList<>();
    }

    public void setCmList(List<DiagnosisVo> cmList) {
        this.cmList = cmList;
    }

    public List<DiagnosisVo> getWmList() {
        return wmList;
    }

    public void setWmList(List<DiagnosisVo> wmList) {
        this.wmList = wmList;
    }

    public List<CaseFileVo> getTongueList() {
        return tongueList;
    }

    public void setTongueList(List<CaseFileVo> tongueList) {
        this.tongueList = tongueList;
    }

    public List<CaseFileVo> getPrescriptionList() {
        return prescriptionList;
    }

    public void setPrescriptionList(List<CaseFileVo> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public List<CaseFileVo> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseFileVo> caseList) {
        this.caseList = caseList;
    }

    public String getTongueNote() {
        return tongueNote;
    }

    public void setTongueNote(String tongueNote) {
        this.tongueNote = tongueNote;
    }

    public String getPrescriptionNote() {
        return prescriptionNote;
    }

    public void setPrescriptionNote(String prescriptionNote) {
        this.prescriptionNote = prescriptionNote;
    }

    public String getCaseNote() {
        return caseNote;
    }

    public void setCaseNote(String caseNote) {
        this.caseNote = caseNote;
    }

    public List<FileInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<FileInfo> videoList) {
        this.videoList = videoList;
    }

    public List<FileInfo> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileInfo> fileList) {
        this.fileList = fileList;
    }
}
