/*
 * Groups a lecture invitation's sender, academic item and service with its title, topic, deadline,
 * task id and chat flags.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduLectureInviteVo implements Serializable {
    public SenderInfo senderInfo;
    public EduInfo eduInfo;
    public ServInfoVo servInfo;
    public String inviteTitle;//邀请标题
    public String lectureTitle;//讲课主题
    public String closingDate;//截止时间
    public String eduContentId;//任务ID
    public boolean isDisturb;//会话免打扰
    public boolean isTop;//会话置顶
}
