/*
 * Holds three strings: two package-private ones reached through getters and setters, and
 * servPatientId, which is public and read or written directly.
 */
package com.elrivia.ysb.model.criteria;

public class QueryPatientInfoCriteria {

    String patientId;
    String servId;

    /**
     * Has no accessor, so callers must use the field itself.
     */
    public String servPatientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }
}
