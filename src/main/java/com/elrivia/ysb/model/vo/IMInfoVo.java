package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class IMInfoVo implements Serializable {
    public String icon;
    public String name;
    public String refId;
    public String flag;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRefId() {
        return refId;
    }
}
