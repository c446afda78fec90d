package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LableInfoVo implements Serializable {
    public String labelName;
    public String labelId;

    public String getLabelName() {
        return labelName;
    }

    public String getLabelId() {
        return labelId;
    }
}
