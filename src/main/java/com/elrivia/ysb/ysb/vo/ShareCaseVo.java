/*
 * Bundles a shared case: team and case identifiers, the patient, Chinese and Western diagnosis
 * lists, voice files, tongue, prescription and record photos with notes, sharing references and an
 * expert comment. Fields are public and filled by assignment. Serializable lets the whole graph
 * travel together, provided every nested type is serializable too.
 */
package com.elrivia.ysb.ysb.vo;

import com.elrivia.ysb.model.criteria.workstation.FileInfo;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;

import java.io.Serializable;
import java.util.List;

public class ShareCaseVo implements Serializable {
    public String teamId;//【团队id】
    public String caseId;//【病例id】
    public String servPatientId;
    public String diagnosisDateDesc;
    public String patientComplaint;
    public boolean candelete;

    public PatientInfo patientInfo;//【患者信息】
    public List<DiagnosisVo> cmList;//【中医诊断】
    public List<DiagnosisVo> wmList;//【西医诊断】
    public List<FileInfo> soundList;//【嗓音】
    public List<PatientCaseImgVo> tongueList;//【舌照】
    public List<PatientCaseImgVo> prescriptionList;//【处方照片】
    public List<PatientCaseImgVo> caseList;//【病历照片】

    public String tongueNote; //舌照说明
    public String prescriptionNote;//处方说明

    public String shareTeamId; //分享团队ID
    public String refCaseId; //关联病例ID

    /**
     * Created eagerly, so a new instance never starts with a null expert comment, though the
     * public field can still be reassigned.
     */
    public ExpertCommentVo expertComment = new ExpertCommentVo();//【专家】

    @Override
    public String toString() {
        // Prints every field; nested lists and objects use their own toString, and unset
        // references print as null.
        return "ShareCaseVo{" +
                "teamId='" + teamId + '\'' +
                ", caseId='" + caseId + '\'' +
                ", servPatientId='" + servPatientId + '\'' +
                ", diagnosisDateDesc='" + diagnosisDateDesc + '\'' +
                ", patientComplaint='" + patientComplaint + '\'' +
                ", candelete=" + candelete +
                ", patientInfo=" + patientInfo +
                ", cmList=" + cmList +
                ", wmList=" + wmList +
                ", soundList=" + soundList +
                ", tongueList=" + tongueList +
                ", prescriptionList=" + prescriptionList +
                ", caseList=" + caseList +
                ", tongueNote='" + tongueNote + '\'' +
                ", prescriptionNote='" + prescriptionNote + '\'' +
                ", shareTeamId='" + shareTeamId + '\'' +
                ", refCaseId='" + refCaseId + '\'' +
                ", expertComment=" + expertComment +
                '}';
    }
}
