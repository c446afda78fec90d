/*
 * Holds three public strings: message, servId and sourceType, with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class ServAdmireCriteria {

    public String message;
    public String servId;
    public String sourceType;
}
