package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;

public class PatientInfo implements Serializable {
    public String patientId;
    public String patientName;
    public String teamId;
    public String teamName;
    public String age;
    public String gender;
    public String patientIcon;
    public String imUser;
    public String mobile;
    public String patientSource;
    public String desc;
    public String desc2;
    public String genderDesc;
    public String servPatientId;

    public String getPatientName() {
        return patientName;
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

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public String getServPatientId() {
        return servPatientId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPatientIcon(String patientIcon) {
        this.patientIcon = patientIcon;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
