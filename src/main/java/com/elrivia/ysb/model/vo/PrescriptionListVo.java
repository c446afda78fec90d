/*
 * Describes one prescription list row: its id, a description and a date string, each in a
 * package-private field reached through a getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class PrescriptionListVo{

    String prescriptionId;
    String prescriptionDesc;
    /**
     * Date kept as display text; it is not parsed here.
     */
    String dateDesc;

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getPrescriptionDesc() {
        return prescriptionDesc;
    }

    public void setPrescriptionDesc(String prescriptionDesc) {
        this.prescriptionDesc = prescriptionDesc;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }
}
