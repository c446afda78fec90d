/*
 * Carries an invite message: the academic item's id, type and icon, plus the message text.
 */
package com.elrivia.ysb.model.vo;

public class EduInviteInfoMessageVo {
    public String eduId;
    public String eduType;
    public String eduIcon;
    /**
     * Free message text, stored as given with no length or null check.
     */
    public String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
