/*
 * Pairs public servId and mobile strings with no methods.
 */
package com.elrivia.ysb.model.criteria.colleaguefriend;

public class InviteCancelCriteria {

    public String servId;
    public String mobile;
}
