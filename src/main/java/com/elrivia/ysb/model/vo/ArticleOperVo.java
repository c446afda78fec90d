package com.elrivia.ysb.model.vo;

/**
 * Holds one operation type as a free string. Nothing here limits its values.
 */
public class ArticleOperVo {
    public String operType;

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }
}
