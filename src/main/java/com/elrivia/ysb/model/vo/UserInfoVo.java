package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class UserInfoVo implements Serializable {
    public boolean isselect;
    public String servId;
    public String servName;
    public String servIcon;

    public String getServId() {
        return servId;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getServIcon() {
        return servIcon;
    }
}
