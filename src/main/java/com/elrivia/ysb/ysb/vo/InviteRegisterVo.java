/*
 * A serializable pair: the doctors this user invited and the doctor who invited this user.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class InviteRegisterVo implements Serializable {
    public List<DoctorInviteVo> inviteList;
    public DoctorInviteVo inviteMeServInfo;
}
