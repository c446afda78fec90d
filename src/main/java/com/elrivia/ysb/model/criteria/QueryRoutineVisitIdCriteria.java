/*
 * Wraps one package-private visit ID string behind a plain getter and setter.
 */
package com.elrivia.ysb.model.criteria;

public class QueryRoutineVisitIdCriteria {

    String visitId;


    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
