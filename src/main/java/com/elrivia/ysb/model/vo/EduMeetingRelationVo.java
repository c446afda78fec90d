/*
 * Bundles a meeting relation id, the meeting and partner names, a message, an academic item, the
 * sender and a do-not-disturb flag.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 学术位邀请及加入会议通知的bean
 */
public class EduMeetingRelationVo implements Serializable {
    public String eduMeetingRelationId;
    public String meetingName;
    public String partnerName;
    public MessageInfo messageInfo;
    public EduInfoVo eduInfo;
    public SenderInfo senderInfo;
    public boolean isDisturb;//会话免打扰
}
