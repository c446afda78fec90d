/*
 * Serializable record of a zone package: zone id and title, a service id, name and icon, and a
 * note. Each is a public string with a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * Every field is a String, so serializing an instance depends on no other class being
 * Serializable.
 */
public class ZonePackageInfoVo implements Serializable {

    public String servZoneId;
    public String servZoneTitle;
    public String servId;
    public String servName;
    public String servIcon;
    public String note;

    public String getServZoneId() {
        return servZoneId;
    }

    public void setServZoneId(String servZoneId) {
        this.servZoneId = servZoneId;
    }

    public String getServZoneTitle() {
        return servZoneTitle;
    }

    public void setServZoneTitle(String servZoneTitle) {
        this.servZoneTitle = servZoneTitle;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
