/*
 * Education push payload whose fields are public and also reachable through getters and setters,
 * so both access styles read and write the same value. Each setter stores its argument as given
 * and each getter returns it unchanged. isDisturb uses the boolean accessor pair isDisturb and
 * setDisturb.
 */
package com.elrivia.ysb.model.push;

import com.elrivia.ysb.model.vo.EduServInfoVo;

import java.util.Map;

public class EduMessagePushVo {
    public String eduId;//教育id
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * Keyed by String; the setter and getter hand over the caller's map instance itself, without
     * copying it.
     */
    public Map<String, EduServInfoVo> map;
    public boolean isDisturb;//是否是免打扰
    public String eduContentType;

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

    public Map<String, EduServInfoVo> getMap() {
        return map;
    }

    public void setMap(Map<String, EduServInfoVo> map) {
        this.map = map;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    /**
     * Named setDisturb to pair with isDisturb() in the JavaBeans style for boolean properties.
     */
    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public String getEduContentType() {
        return eduContentType;
    }

    public void setEduContentType(String eduContentType) {
        this.eduContentType = eduContentType;
    }
}
