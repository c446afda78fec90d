/*
 * Holds three package-private strings, each with a getter and setter that store and return the
 * value unchanged.
 */
package com.elrivia.ysb.model.criteria;

public class QuerySendVisitCriteria {

    String servPatientId;
    /**
     * Kept as one String, not a list; this class does no splitting or parsing of it.
     */
    String indexTypeIdArr;
    String memo;

    public String getServPatientId() {
        return servPatientId;
    }

    public void setServPatientId(String servPatientId) {
        this.servPatientId = servPatientId;
    }

    public String getIndexTypeIdArr() {
        return indexTypeIdArr;
    }

    public void setIndexTypeIdArr(String indexTypeIdArr) {
        this.indexTypeIdArr = indexTypeIdArr;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
