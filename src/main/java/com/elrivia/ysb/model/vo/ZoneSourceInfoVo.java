package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ZoneSourceInfoVo implements Serializable {
    public String servIcon;
    public String servId;
    public String servName;

    public String getServIcon() {
        return servIcon;
    }

    public String getServId() {
        return servId;
    }

    public String getServName() {
        return servName;
    }
}
