package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;

public class OrderDetailVo implements Serializable {
    public String age;
    public String gender;
    public String orderStatusDesc;
    public String patientIcon;
    public String patientName;
    public String prescriptionTime;

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getPatientIcon() {
        return patientIcon;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPrescriptionTime() {
        return prescriptionTime;
    }
}
