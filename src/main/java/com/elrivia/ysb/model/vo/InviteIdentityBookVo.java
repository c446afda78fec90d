/*
 * Holds a contact's service icon, mobile, id, name and initial, plus an isInvite flag that starts
 * false.
 */
package com.elrivia.ysb.model.vo;

public class InviteIdentityBookVo {
    public String servIcon;
    public String mobile;
    public String servId;
    public String servName;
    public boolean isInvite=false;
    public String initial;
}
