/*
 * Carries one case hit from a doctor search: case and activity ids, the patient's name, icon and
 * mobile number, and a diagnosis text. All values are package-private strings, reached through
 * getters and setters. The class is Serializable, so instances can be written with Java
 * serialization as long as their fields are strings.
 */
package com.elrivia.ysb.model.vo.doctorsearch;

import java.io.Serializable;

/**
 * payType has no getter or setter, so code outside this package can neither read nor set it
 * directly.
 */
public class DoctorSearchCaseVo implements Serializable {
    /**
     * 病例id标识
     */
    String caseId;
    /**
     * 活动标识
     */
    String servPatientId;
    /**
     * 患者姓名
     */
    String patientName;
    /**
     * 患者头像
     */
    String patientIcon;
    /**
     * 支付方式
     */
    String payType;
    /**
     * 手机号
     */
    String mobile;
    /**
     * 诊断
     */
    String diagnosisDesc;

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

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientIcon() {
        return patientIcon;
    }

    public void setPatientIcon(String patientIcon) {
        this.patientIcon = patientIcon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDiagnosisDesc() {
        return diagnosisDesc;
    }

    public void setDiagnosisDesc(String diagnosisDesc) {
        this.diagnosisDesc = diagnosisDesc;
    }
}
