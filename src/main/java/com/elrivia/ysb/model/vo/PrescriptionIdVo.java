/*
 * Wraps a prescription id in a package-private field with a public getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class PrescriptionIdVo{
    String prescriptionId;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }
}
