package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class IndexTypeInfoVo implements Serializable {
    public boolean isClick;
    public String indexTypeId;
    public String indexTypeName;

    public boolean isClick() {
        return isClick;
    }

    public String getIndexTypeId() {
        return indexTypeId;
    }

    public String getIndexTypeName() {
        return indexTypeName;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }
}
