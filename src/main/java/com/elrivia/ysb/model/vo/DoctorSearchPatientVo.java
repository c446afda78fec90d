package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class DoctorSearchPatientVo implements Serializable {
    public String servPatientId;
    public String caseId;
    public String patientId;
    public String age;
    public String gender;
    public String mobile;
    public String patientName;
    public String payType;
    public String cmStr;
    public String diagnosisDate;
    public String patientIcon;
    public String patientSource;
    public String wmStr;

    public String getServPatientId() {
        return servPatientId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getCmStr() {
        return cmStr;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public String getPatientIcon() {
        return patientIcon;
    }

    public String getPatientSource() {
        return patientSource;
    }

    public String getWmStr() {
        return wmStr;
    }

    /**
     * Reads from the argument, not from this: the patient's search row as the PatientBean the case
     * screens take (the caller sets teamId itself).
     */
    public PatientBean convertoPatientBean(DoctorSearchPatientVo vo) {
        PatientBean bean = new PatientBean();
        bean.servPatientId = vo.servPatientId;
        bean.caseId = vo.caseId;
        bean.patientName = vo.patientName;
        bean.patientIcon = vo.patientIcon;
        bean.gender = vo.gender;
        bean.age = vo.age;
        bean.mobile = vo.mobile;
        bean.cmStr = vo.cmStr;
        bean.wmStr = vo.wmStr;
        return bean;
    }
}
