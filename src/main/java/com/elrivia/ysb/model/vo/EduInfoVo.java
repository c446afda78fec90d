/*
 * Holds an academic item's id, title, name, type and icon, plus an optional content id. It offers
 * three constructors and public fields that also have getters and setters.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduInfoVo implements Serializable {
    /**
     * Leaves every field null.
     */
    public EduInfoVo() {
    }

    /**
     * Sets four fields and leaves eduIcon and eduContentId null.
     */
    public EduInfoVo(String eduId, String eduTitle, String eduName, String eduType) {
        this.eduId = eduId;
        this.eduTitle = eduTitle;
        this.eduName = eduName;
        this.eduType = eduType;
    }

    /**
     * Sets the same four fields as the shorter constructor, plus the icon.
     */
    public EduInfoVo(String eduId, String eduTitle, String eduName, String eduType, String eduIcon) {
        this.eduId = eduId;
        this.eduTitle = eduTitle;
        this.eduName = eduName;
        this.eduType = eduType;
        this.eduIcon = eduIcon;
    }

    /**
     * No constructor sets this field, so it stays null until set through the setter or the field.
     */
    public String eduContentId;
    public String eduId;
    public String eduTitle;
    public String eduName;
    public String eduType;
    public String eduIcon;

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }

    public String getEduTitle() {
        return eduTitle;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public void setEduTitle(String eduTitle) {
        this.eduTitle = eduTitle;
    }

    public String getEduType() {
        return eduType;
    }

    public void setEduType(String eduType) {
        this.eduType = eduType;
    }

    public String getEduContentId() {
        return eduContentId;
    }

    public void setEduContentId(String eduContentId) {
        this.eduContentId = eduContentId;
    }

    public String getEduIcon() {
        return eduIcon;
    }

    public void setEduIcon(String eduIcon) {
        this.eduIcon = eduIcon;
    }
}
