/*
 * Serializable summary of one serv: id, name, icon, an initial and a relation type, each a public
 * field with a plain getter and setter. The three constructors fill nothing, only the id, or the
 * first four fields, so relationType is set only through its field or setter. toString prints the
 * first four fields but not relationType.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ServInfoVo implements Serializable{
    public ServInfoVo() {
    }

    /**
     * Sets only servId; every other field stays null.
     */
    public ServInfoVo(String servId) {
        this.servId = servId;
    }

    public ServInfoVo(String servId, String servName, String servIcon, String initial) {
        this.servId = servId;
        this.servName = servName;
        this.servIcon = servIcon;
        this.initial = initial;
    }

    public String servId;
    public String servName;
    public String servIcon;
    public String initial;
    public String relationType;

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

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    /**
     * Null fields print as 'null' inside the quotes; new ServInfoVo("7") gives servId='7',
     * servName='null' and so on.
     */
    @Override
    public String toString() {
        return "ServInfoVo{" +
                "servId='" + servId + '\'' +
                ", servName='" + servName + '\'' +
                ", servIcon='" + servIcon + '\'' +
                ", initial='" + initial + '\'' +
                '}';
    }
}
