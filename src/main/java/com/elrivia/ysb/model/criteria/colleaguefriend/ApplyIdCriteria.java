/*
 * Carries a single public applyId string and no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class ApplyIdCriteria {
    public String applyId;
}
