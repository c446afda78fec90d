/*
 * Serializable holder of team, chat and invitation batch fields, all public and null until set.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.ysb.model.vo.TeamInfo;

import java.io.Serializable;

public class GroupLeaderReceiveApplyMessageVo implements Serializable {
    public TeamInfo teamInfo;
    public String chatId;
    public String chatIcon;
    public String chatType;
    public String chatName;
    public String invitedBatchId;
}
