package com.elrivia.ysb.model.criteria.identity;

/**
 * 服务平台学分认证（身份认证Id,学分认证字段(自定义)）
 */
public class ScoreCertAuthCriteria {

    //身份认证id
    public String applyId;

    //学习时间从
    public String startDate;

    //学习时间至
    public String endDate;

    //(学分证)项目内容
    public String projectContent;

    //内容类别编码（执行adf的内容类别编码数据接口）
    public String trainContentCode;

    //学分卡号
    public String scoreCertCode;
}
