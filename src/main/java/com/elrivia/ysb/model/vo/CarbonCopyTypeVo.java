package com.elrivia.ysb.model.vo;

/**
 * @desc:抄送人类型
 */
public class CarbonCopyTypeVo {
    //抄送人类型ID
    public String carbonCopyTypeId;
    //抄送人类型名称
    public String carbonCopyTypeName;
}
