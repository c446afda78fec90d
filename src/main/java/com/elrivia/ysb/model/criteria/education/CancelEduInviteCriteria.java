/*
 * Public strings for cancelling an invite; the mobile-or-servId rule noted below is left to
 * callers.
 */
package com.elrivia.ysb.model.criteria.education;

public class CancelEduInviteCriteria {

    public String eduId;
    public String presidiumTitleId;
    public String mobile; //和servId有其中一个必传
    public String servId; //和mobile有其中一个必传
    public String servName; //非必传
}
