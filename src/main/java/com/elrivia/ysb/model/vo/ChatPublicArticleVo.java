/*
 * Carries one public article as eight public String fields with matching getters and setters and
 * no other logic. No constructor is declared, so every field is null until assigned. It implements
 * Serializable, so an instance can be written out with its fields.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and adding or
 * changing fields changes it for data that was serialized earlier.
 */
public class ChatPublicArticleVo implements Serializable {
    public String chatPublicArticleId;//公共文章id
    public String chatPublicArticleType;//公共文章类型
    public String chatPublicArticleTypeDesc;//公共文章类型描述
    public String chatPublicArticleTitle;//公共文章标题
    public String chatPublicArticleCover;//公共文章封面
    public String content;//文章内容
    public String extContent;//扩展内容
    public String createDatetime;//创建日期

    /**
     * The fields are public, so these accessors only copy the reference in or out and add no
     * checks.
     */
    public String getChatPublicArticleId() {
        return chatPublicArticleId;
    }

    public void setChatPublicArticleId(String chatPublicArticleId) {
        this.chatPublicArticleId = chatPublicArticleId;
    }

    public String getChatPublicArticleType() {
        return chatPublicArticleType;
    }

    public void setChatPublicArticleType(String chatPublicArticleType) {
        this.chatPublicArticleType = chatPublicArticleType;
    }

    public String getChatPublicArticleTypeDesc() {
        return chatPublicArticleTypeDesc;
    }

    public void setChatPublicArticleTypeDesc(String chatPublicArticleTypeDesc) {
        this.chatPublicArticleTypeDesc = chatPublicArticleTypeDesc;
    }

    public String getChatPublicArticleTitle() {
        return chatPublicArticleTitle;
    }

    public void setChatPublicArticleTitle(String chatPublicArticleTitle) {
        this.chatPublicArticleTitle = chatPublicArticleTitle;
    }

    public String getChatPublicArticleCover() {
        return chatPublicArticleCover;
    }

    public void setChatPublicArticleCover(String chatPublicArticleCover) {
        this.chatPublicArticleCover = chatPublicArticleCover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtContent() {
        return extContent;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }
}
