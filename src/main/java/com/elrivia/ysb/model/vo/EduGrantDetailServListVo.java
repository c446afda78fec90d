package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduGrantDetailServListVo implements Serializable {
    public String createDatetime;
    public String fee;
    public String servIcon;
    public String servName;
    public String servId;

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getFee() {
        return fee;
    }

    public String getServIcon() {
        return servIcon;
    }

    public String getServName() {
        return servName;
    }
}
