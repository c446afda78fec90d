/*
 * Pairs a certificate group id with a list of certificate info strings; the fields are public yet
 * also have getters and setters.
 */
package com.elrivia.ysb.model.criteria.myself;

import java.util.ArrayList;

public class QueryCertTypeCriteria {
    public String certGroupId;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList values at
     * compile time.
     */
    public ArrayList<String> certInfoArr;

    public String getCertGroupId() {
        return certGroupId;
    }

    public void setCertGroupId(String certGroupId) {
        this.certGroupId = certGroupId;
    }

    public ArrayList<String> getCertInfoArr() {
        return certInfoArr;
    }

    public void setCertInfoArr(ArrayList<String> certInfoArr) {
        this.certInfoArr = certInfoArr;
    }
}
