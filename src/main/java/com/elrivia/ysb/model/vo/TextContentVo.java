/*
 * Carries the content of one text message: the text, an operating id and type, a source, the
 * sender's id, name and icon, a message time, optional education info and a comment. Three
 * constructors cover empty, text-only and full creation; the full one sets eight fields and leaves
 * eduInfo and comment to the setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if eduInfo is null or refers to a serializable
 * object, since every non-transient field is written.
 */
public class TextContentVo implements Serializable {

    public String text;
    public String operatingId;
    public String operatingType;
    public String source;
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * The time is kept as text; no format is enforced.
     */
    public String messageDateTime;
    public EduInfoVo eduInfo;
    public String comment;

    /**
     * Leaves every field null, for code that fills the object through setters or field access.
     */
    public TextContentVo() {
    }

    public TextContentVo(String text, String operatingId, String operatingType, String source,
                         String servId, String servName, String servIcon, String messageDateTime) {
        this.text = text;
        this.operatingId = operatingId;
        this.operatingType = operatingType;
        this.source = source;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.messageDateTime = messageDateTime;
    }

    /**
     * Sets only text; all other fields remain null, which toString prints as the word null.
     */
    public TextContentVo(String text) {
        this.text = text;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOperatingId() {
        return operatingId;
    }

    public void setOperatingId(String operatingId) {
        this.operatingId = operatingId;
    }

    public String getOperatingType() {
        return operatingType;
    }

    public void setOperatingType(String operatingType) {
        this.operatingType = operatingType;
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

    public String getMessageDateTime() {
        return messageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        this.messageDateTime = messageDateTime;
    }

    public EduInfoVo getEduInfo() {
        return eduInfo;
    }

    public void setEduInfo(EduInfoVo eduInfo) {
        this.eduInfo = eduInfo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Lists the eight constructor fields only; eduInfo and comment are left out, so two instances
     * that differ only in them print the same.
     */
    @Override
    public String toString() {
        return "TextContentVo{" +
                "text='" + text + '\'' +
                ", operatingId='" + operatingId + '\'' +
                ", operatingType='" + operatingType + '\'' +
                ", source='" + source + '\'' +
                ", servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", messageDateTime='" + messageDateTime + '\'' +
                '}';
    }
}
