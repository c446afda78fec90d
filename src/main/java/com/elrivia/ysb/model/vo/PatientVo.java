package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class PatientVo implements Serializable {
    public String patientName;
    public String servPatientId;
    public String imUser;
    public String age;
    public String gender;
    public String patientIcon;
    public String offcisiteUrl;
    public String officialName;
    public String wechat;
    public String birthday;
    public List<LableInfoVo> labelInfoList;
    public String mobile;
    public String patientId;
    public String patientSource;
    public String projectName;

    public String getPatientName() {
        return patientName;
    }

    public String getServPatientId() {
        return servPatientId;
    }

    public String getImUser() {
        return imUser;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getPatientIcon() {
        return patientIcon;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<LableInfoVo> getLabelInfoList() {
        return labelInfoList;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientSource() {
        return patientSource;
    }

    public String getProjectName() {
        return projectName;
    }
}
