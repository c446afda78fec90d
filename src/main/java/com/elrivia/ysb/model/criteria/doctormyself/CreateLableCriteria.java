/*
 * Holds servPatientId and labelName as package-private strings, exposed through unchecked getter
 * and setter pairs; both stay null until set.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class CreateLableCriteria {


    String servPatientId;
    String labelName;

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
