/*
 * Wraps a package-private servPatientId string behind a getter and setter, null until set.
 */
package com.elrivia.ysb.model.criteria.doctormyself;

public class ServPatientIdCriteria {


    String servPatientId;

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }
}
