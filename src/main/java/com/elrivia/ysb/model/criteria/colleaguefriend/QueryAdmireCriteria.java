/*
 * Holds three public strings: keyword, eduId and servId.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class QueryAdmireCriteria {

    public String keyword;
    public String eduId;
    public String servId;
}
