package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EducationServInfoVo implements Serializable {
    public String relationType;
    public String servIcon;
    public String servId;
    public String servName;

    public String getRelationType() {
        return relationType;
    }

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
