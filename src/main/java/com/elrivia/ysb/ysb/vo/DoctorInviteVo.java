/*
 * A serializable record of a doctor invitation, with the invite code, the doctor's profile fields
 * and the timestamps as strings.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class DoctorInviteVo implements Serializable {
    public String inviteCode;
    public String servId;
    public String servName;
    public String servIcon;
    public String hospitalTitleDesc;
    public String hospitalName;
    public String inviteDatetime;
    public String createDatetime;
}
