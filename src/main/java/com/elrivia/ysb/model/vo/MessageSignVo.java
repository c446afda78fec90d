package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Fields are public and stay null when a message leaves them out; the article and survey URLs are
 * optional.
 */
public class MessageSignVo implements Serializable {
    public String content;//内容
    /**
     * 学术会议 使用
     */
    public String chatId; //会议Id
    public String chatType; // 会议类型 CONVENTION
    public String chatName;//会议话题
    public String chatIcon;//会议图标

    public String publishPlanId;//研学id
    public String articleSignUrl; // 可选：文章签名URL
    public String articleSurveyUrl; // 可选：问卷URL
    public String linkTitle;//通栏（键盘上弹）title
    public String linkUrl;
}
