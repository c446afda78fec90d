/*
 * Push message for an apply event between two services. It adds sender and applicant identity, a
 * note and a push time to the inherited message fields. Unlike the parent's public fields, these
 * are private and reached only through the getters and setters.
 */
package com.elrivia.ysb.model.push;

/**
 * Extends the raw MessagePushVo, so pushParam() on this type returns Object and callers cast it
 * themselves.
 */
public class NewEditorialApplyVo extends MessagePushVo{

    /**
     * Id of the apply record itself, separate from the two service ids below.
     */
    private String applyId;
    private String sendServId;
    private String sendServName;
    private String sendServIcon;
    private String applyServId;
    private String applyServName;
    private String applyServIcon;
    private String applyNote;
    /**
     * Kept as text and separate from the inherited createDate; no parsing or format check happens
     * here.
     */
    private String pushDatetime;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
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

    public String getApplyServId() {
        return applyServId;
    }

    public void setApplyServId(String applyServId) {
        this.applyServId = applyServId;
    }

    public String getApplyServName() {
        return applyServName;
    }

    public void setApplyServName(String applyServName) {
        this.applyServName = applyServName;
    }

    public String getApplyServIcon() {
        return applyServIcon;
    }

    public void setApplyServIcon(String applyServIcon) {
        this.applyServIcon = applyServIcon;
    }

    public String getApplyNote() {
        return applyNote;
    }

    public void setApplyNote(String applyNote) {
        this.applyNote = applyNote;
    }

    public String getPushDatetime() {
        return pushDatetime;
    }

    public void setPushDatetime(String pushDatetime) {
        this.pushDatetime = pushDatetime;
    }
}
