package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LiveScholarshipVo implements Serializable {
    public String fee;
    public String servName;

    public String getFee() {
        return fee;
    }

    public String getServName() {
        return servName;
    }
}
