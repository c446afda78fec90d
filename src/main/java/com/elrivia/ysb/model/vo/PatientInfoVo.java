package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PatientInfoVo implements Serializable {
    public String patientName;
    public String age;
    public String genderDesc;
    public String patientId;
    public String birthday;
    public String mobile;

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGenderDesc() {
        return genderDesc;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPatientName() {
        return patientName;
    }
}
