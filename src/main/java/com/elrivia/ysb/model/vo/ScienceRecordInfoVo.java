/*
 * Two public Strings, servName and workUnit, with no methods.
 */
package com.elrivia.ysb.model.vo;

public class ScienceRecordInfoVo{
    //学生信息--工作单位
    //教育基本信息--导师姓名
    public String servName;
    public String workUnit;
}
