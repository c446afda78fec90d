/*
 * Holds one education circle, joined or followed, as a serializable record: its identity, display
 * fields, the server's comment list, and per-user flags for guest, closed, do-not-disturb and
 * joined. Every field is public, and each getter or setter only reads or writes its field, with no
 * checks, copies or conversions. Setting a field directly and calling its setter therefore have
 * the same effect. Unset objects stay null and unset booleans stay false.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/** 医类圈（已加入/关注）的vo */
public class JoinedAndInterestedEduVo implements Serializable {

    /**医类圈ID*/
    public String eduId;
    /**医类圈类型*/
    public String eduType;
    /**医类圈图标*/
    public String eduIcon;
    /**医类圈名称*/
    public String eduName;
    /**医类圈主题*/
    public String eduTitle;
    /**服务端返回的医类圈主题*/
    public String servEduTitle;
    /**医类圈评论内容列表*/
    public List<EducationServInfoVo> servInfoArr;
    /**是否为游客加入的*/
    public boolean isGuest;
    /**该医类圈对应的会话ID*/
    public String eduChatId;
    /**是否关闭：true表示关闭，false表示打开*/
    public boolean isClosed;
    /**是否免打扰：true表示免打扰，false表示接受消息*/
    public boolean isDisturb;
    /**创建时间*/
    public String createDatetime;
    /**关注数量*/
    public String relationCount;
    /**是否加入*/
    public boolean isJoined;

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getEduType() {
        return eduType;
    }

    public void setEduType(String eduType) {
        this.eduType = eduType;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public void setEduIcon(String eduIcon) {
        this.eduIcon = eduIcon;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public void setEduTitle(String eduTitle) {
        this.eduTitle = eduTitle;
    }

    /**
     * Returns the list reference itself, so a caller that adds or removes items changes this
     * object's list; null when never set.
     */
    public List<EducationServInfoVo> getServInfoArr() {
        return servInfoArr;
    }

    public void setServInfoArr(List<EducationServInfoVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }

    /**
     * The boolean fields carry an is prefix, so the pairs follow the JavaBeans boolean form,
     * isGuest() with setGuest, which bean-based tools read as property guest.
     */
    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public String getEduChatId() {
        return eduChatId;
    }

    public void setEduChatId(String eduChatId) {
        this.eduChatId = eduChatId;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    /**
     * The count is kept as text exactly as set; callers that need a number must parse it and
     * handle null or non-numeric values.
     */
    public String getRelationCount() {
        return relationCount;
    }

    public void setRelationCount(String relationCount) {
        this.relationCount = relationCount;
    }

    public boolean isJoined() {
        return isJoined;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    /**
     * servEduTitle is stored apart from eduTitle; nothing here copies one into the other, so each
     * must be set on its own.
     */
    public String getServEduTitle() {
        return servEduTitle;
    }

    public void setServEduTitle(String servEduTitle) {
        this.servEduTitle = servEduTitle;
    }
}
