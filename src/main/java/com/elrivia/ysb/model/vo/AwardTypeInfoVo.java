/*
 * Pairs an award type code with its display description, both as strings.
 */
package com.elrivia.ysb.model.vo;

public class AwardTypeInfoVo {
    //认证身份类型
    public String awardType;
    //认证名称
    public String awardTypeDesc;
}
