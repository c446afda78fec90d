/*
 * Serializable expression (emoji) entry made of five strings: type, name, type logo, type name and
 * image url.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 表情数据vo
 *
 */

public class ExpressionVo implements Serializable {
    public String expressionType;//表情类型
    public String expressionName;//表情名
    //表情类型标识
    public String expressionTypeLogo;
    public String expressionTypeName;
    public String expressionUrl;

    /**
     * This is the only constructor, and it copies all five fields from another instance, so a null
     * argument throws NullPointerException.
     */
    public ExpressionVo(ExpressionVo expressionVo) {
        this.expressionType = expressionVo.expressionType;
        this.expressionName = expressionVo.expressionName;
        this.expressionTypeLogo = expressionVo.expressionTypeLogo;
        this.expressionUrl = expressionVo.expressionUrl;
        this.expressionTypeName = expressionVo.expressionTypeName;
    }
}
