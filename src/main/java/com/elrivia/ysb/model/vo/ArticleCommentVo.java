/*
 * Carries one comment as a flat set of public fields, each with a plain getter and setter that
 * read or write it with no checks, copying or conversion. One party is described by servId,
 * servName, servIcon and relationType, and the ref-prefixed fields hold the same kind of data for
 * a second party. rootCommentId, tradeNo and the special-serv flag add context. Because the fields
 * are public, callers can bypass the accessors, and both routes see the same values.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class structure; adding, removing or retyping a field changes it, and copies serialized earlier
 * will no longer deserialize.
 */
public class ArticleCommentVo implements Serializable {
    public String commentId;
    public String servId;
    public String servName;
    public String servIcon;
    public String refServId;
    public String refServName;
    public String refServIcon;
    public String content;
    /**
     * Both time fields are plain strings, so whatever format the producer writes passes through
     * untouched; nothing here parses or validates them.
     */
    public String commentDatetimeDesc;
    public String createDatetime;
    public String relationType;
    public String refRelationType;
    /**
     * Stored as given; nothing checks that it names an existing comment or that it differs from
     * commentId.
     */
    public String rootCommentId;
    public boolean isSpecialServ;
    public String tradeNo;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getRefServId() {
        return refServId;
    }

    public void setRefServId(String refServId) {
        this.refServId = refServId;
    }

    public String getRefServName() {
        return refServName;
    }

    public void setRefServName(String refServName) {
        this.refServName = refServName;
    }

    public String getRefServIcon() {
        return refServIcon;
    }

    public void setRefServIcon(String refServIcon) {
        this.refServIcon = refServIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentDatetimeDesc() {
        return commentDatetimeDesc;
    }

    public void setCommentDatetimeDesc(String commentDatetimeDesc) {
        this.commentDatetimeDesc = commentDatetimeDesc;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public String getRefRelationType() {
        return refRelationType;
    }

    public void setRefRelationType(String refRelationType) {
        this.refRelationType = refRelationType;
    }

    public String getRootCommentId() {
        return rootCommentId;
    }

    public void setRootCommentId(String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    /**
     * The field is named isSpecialServ, but bean introspection derives the property specialServ
     * from this getter and from setSpecialServ, so getter-based and field-based mappers produce
     * different keys for the same flag.
     */
    public boolean isSpecialServ() {
        return isSpecialServ;
    }

    public void setSpecialServ(boolean specialServ) {
        isSpecialServ = specialServ;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
