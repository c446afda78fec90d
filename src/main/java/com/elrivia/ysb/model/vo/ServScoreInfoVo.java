package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ServScoreInfoVo implements Serializable {
    public String score;
    public String servId;
    public String servName;

    public String getScore() {
        return score;
    }

    public String getServId() {
        return servId;
    }

    public String getServName() {
        return servName;
    }
}
