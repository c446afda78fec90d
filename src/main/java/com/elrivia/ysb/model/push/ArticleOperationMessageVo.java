/*
 * Push message subtype of MessagePushVo that adds article and sender fields. The fields are
 * private and reached only through plain getters and setters. Each setter stores its argument as
 * given, null included, and each getter returns the stored reference. Every field starts null, and
 * no value is checked or converted.
 */
package com.elrivia.ysb.model.push;

/**
 * 文章操作消息
 */

public class ArticleOperationMessageVo extends MessagePushVo {
    /**
     * Free-form string; this class enforces no set of allowed operation types.
     */
    private String operationType;   //操作类型
    private String articleId;       //文章id
    private String articleTitle;   //文章标题
    private String coverUrl;         //封面地址
    private String sendServId;          //发送者id
    private String sendServName;        //发送者名称
    private String sendServIcon;        //发送者头像
    /**
     * Kept as a string, so no date format is parsed or checked here.
     */
    private String pushDatetime;        //消息推送时间


    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getPushDatetime() {
        return pushDatetime;
    }

    public void setPushDatetime(String pushDatetime) {
        this.pushDatetime = pushDatetime;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSendServId() {
        return sendServId;
    }

    public void setSendServId(String sendServId) {
        this.sendServId = sendServId;
    }

    public String getSendServName() {
        return sendServName;
    }

    public void setSendServName(String sendServName) {
        this.sendServName = sendServName;
    }

    public String getSendServIcon() {
        return sendServIcon;
    }

    public void setSendServIcon(String sendServIcon) {
        this.sendServIcon = sendServIcon;
    }
}
