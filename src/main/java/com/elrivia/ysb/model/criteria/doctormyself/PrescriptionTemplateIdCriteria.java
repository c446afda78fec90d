/*
 * Wraps a package-private prescriptionTemplateId string; the getter and setter pass it through
 * unchanged, and it stays null until set.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class PrescriptionTemplateIdCriteria {


    String prescriptionTemplateId;

    public String getPrescriptionTemplateId() {
        return prescriptionTemplateId;
    }

    public void setPrescriptionTemplateId(String prescriptionTemplateId) {
        this.prescriptionTemplateId = prescriptionTemplateId;
    }


}
