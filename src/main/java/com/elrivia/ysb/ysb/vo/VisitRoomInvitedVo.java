/*
 * Serializable group of public string fields naming a staff member and channel, with no behavior.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class VisitRoomInvitedVo implements Serializable {

    public String cid;
    public String servIcon;
    public String servId;
    public String servName;
    public String channelName;
    public String identification;
}
