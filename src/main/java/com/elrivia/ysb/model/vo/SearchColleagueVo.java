package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class SearchColleagueVo implements Serializable {
    public String mobile;
    public String servIcon;
    public String servId;
    public String servName;

    public String getMobile() {
        return mobile;
    }

    public String getServName() {
        return servName;
    }
}
