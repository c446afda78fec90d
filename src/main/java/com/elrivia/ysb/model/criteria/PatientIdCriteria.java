/*
 * Wraps one package-private string, reached from outside the package only through its getter and
 * setter.
 */
package com.elrivia.ysb.model.criteria;

public class PatientIdCriteria {
    String servPatientId;

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }
}
