package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * <pre>
 * 功能说明：查询个人信息完成度
 * </pre>
 */
public class QueryServInfoDegreeVo implements Serializable {
    // 基础信息
    public String baseDegree;
    // 教育经历
    public String educationDegree;
    // 荣誉奖项
    public String prizeDegree;
    // 工作文章
    public String workPaperDegree;
    // 社会兼职
    public String societyDutyDegree;
    // 工作经验
    public String workExperienceDegree;
    // 完成度
    public String servInfoDegree;
}
