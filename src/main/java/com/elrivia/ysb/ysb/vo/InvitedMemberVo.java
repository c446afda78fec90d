/*
 * A serializable record of an invited member with profile, department, ids and visit room.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class InvitedMemberVo implements Serializable {
    public String servName;
    public String servIcon;
    public String channelName;
    public String iedntification;
    public String cid;
    public String servId;
    public String visitRoomId;
}
