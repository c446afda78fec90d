package com.elrivia.ysb.model.vo.doctorsearch;

import java.io.Serializable;

public class DoctorSearcPrescriptionVo implements Serializable {
    public String prescriptionId;
    public String prescriptionName;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public String getPrescriptionName() {
        return prescriptionName;
    }
}
