/*
 * Serializable wrapper around one caseId string.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class CaseIdCriteria implements Serializable {
    /**
     * Package-private, so code outside this package must use the accessors.
     */
    String caseId;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
