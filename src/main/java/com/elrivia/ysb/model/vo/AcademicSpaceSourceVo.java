package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AcademicSpaceSourceVo implements Serializable {
    public String servName;
    public String servId;
    public String servIcon;

    public String getServName() {
        return servName;
    }

    public String getServId() {
        return servId;
    }

    public String getServIcon() {
        return servIcon;
    }
}
