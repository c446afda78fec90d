package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class ZoneInfoMessageVo implements Serializable {
    public String operType;
    public ZoneSourceInfoVo sourceInfo;
    public String content;
    public String operId;
    public String type;

    public String getOperType() {
        return operType;
    }

    public ZoneSourceInfoVo getSourceInfo() {
        return sourceInfo;
    }

    public String getContent() {
        return content;
    }

    public String getOperId() {
        return operId;
    }

    public String getType() {
        return type;
    }
}
