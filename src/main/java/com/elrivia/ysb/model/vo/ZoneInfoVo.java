package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ZoneInfoVo implements Serializable {
    public String zoneTitle;
    public String servName;

    public ZoneInfoVo() {
    }

    public ZoneInfoVo(String zoneTitle, String servName) {
        this.zoneTitle = zoneTitle;
        this.servName = servName;
    }

    public String getServName() {
        return servName;
    }

    public String getZoneTitle() {
        return zoneTitle;
    }
}
