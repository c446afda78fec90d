/*
 * Pairs a servId with a sourceType string, each reachable through the public field or a plain
 * getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class WebServIdVo {
    public String servId;

    public String sourceType;

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
