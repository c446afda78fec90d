/*
 * Carries a single public logId string and nothing else.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class DeleteNewServOperCriteria {

    public String logId;
}
