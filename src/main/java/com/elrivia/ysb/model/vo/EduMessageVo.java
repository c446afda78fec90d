/*
 * Bundles the academic item, message, sender, author, team chat, task details, money amounts as
 * strings, a note and display hints for one message.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduMessageVo implements Serializable{
    public EduInfo eduInfo; //学术会议信息
    public MessageInfo messageInfo;
    public SenderInfo senderInfo;//发起者信息
    public ServInfoVo servInfo;//评论作者信息
    public ChatTeamInfo chatTeamInfo; //团队会话信息
    public String eduContentTitle; //任务标题
    public String amount;
    public String paidFee;
    public String note;
    public String eduContentId; //任务id
    public String showTypeDesc; //跳转类型
    public String showReason; //跳转原因
    public boolean isDisturb; //会话免打扰

}
