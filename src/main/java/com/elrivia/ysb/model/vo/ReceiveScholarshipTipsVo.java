/*
 * Serializable tip payload carrying chat identity and display fields, the trade number and receive
 * type. Flags such as isDisturb and isTop, and the member count, are all held as strings rather
 * than booleans or numbers.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：领取悦学包tips——vo
 */
public class ReceiveScholarshipTipsVo implements Serializable {
    public String chatId;
    public String content;
    public String chatType;
    public String isDisturb;
    public String isTop;
    public String chatIcon;
    public String chatName;
    public String tradeNo;
    public String receiveType;
    public String isChatDefaultName;
    public String chatTeamMemberCount;
}
