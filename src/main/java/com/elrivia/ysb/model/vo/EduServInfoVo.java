/*
 * Carries one role entry of an education list: the education id plus a serv id, name and icon. An
 * object is built either with the four-argument constructor or with the empty one followed by
 * setters.
 */
package com.elrivia.ysb.model.vo;

/**
 * 教育角色列表vo
 *
 */

public class EduServInfoVo {
    public String eduId;
    public String servId;
    public String servName;
    public String servIcon;

    public EduServInfoVo(){}

    /**
     * Arguments are assigned in the order they are declared, so swapping two strings still
     * compiles but mixes up the fields.
     */
    public EduServInfoVo(String eduId,String servId,String servName,String servIcon){
        this.eduId = eduId;
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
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
}
