package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class CaseLabelVo implements Serializable {
    public boolean select;
    public String content;
    public String labelName;

    public CaseLabelVo() {
    }

    public CaseLabelVo(String labelName) {
        this.labelName = labelName;
    }
}
