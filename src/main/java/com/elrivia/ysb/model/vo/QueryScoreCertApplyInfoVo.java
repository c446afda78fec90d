package com.elrivia.ysb.model.vo;

/**
 * <pre>
 * 功能说明：查询学习证明单信息
 * </pre>
 */
public class QueryScoreCertApplyInfoVo {
    //培训内容代码
    public String trainContentCode;
    //项目名称
    public String projectContent;
    //获取学分单位
    public String scoreDesc;
    //开始日期
    public String startDate;
    //结束日期
    public String endDate;
}
