package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PrescriptionTemplateVo implements Serializable {
    public String prescriptionName;
    public String prescriptionTemplateId;

    public String getPrescriptionName() {
        return prescriptionName;
    }

    public String getPrescriptionTemplateId() {
        return prescriptionTemplateId;
    }
}
