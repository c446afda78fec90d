package com.elrivia.ysb.model.vo;

/**
 * <pre>
 * 功能说明：查询历史学习证明记录列表
 * </pre>
 */
public class QueryScoreCertHisListVo {
    //学习证明单号
    public String scoreCertCode;
    //申请ID
    public String applyId;
    //申请日期
    public String applyDate;
    //学分值
    public String score;
    //学习类型
    public String learnType;
    //学分单位名称
    public String awardScoreUnitDesc;
    //学习标签
    public String learningTag;
    //项目名称
    public String projectContent;
    //开始时间
    public String startDate;
    //结束时间
    public String endDate;
}
