package com.elrivia.ysb.model.criteria.myself;

/**
 * 选择积分数量接口
 */
public class CreateEduLuckPackageCriteria {
    //课程id
    public String eduContentId;
    //数量
    public String count;
    //费用总结
    public String allFee;
    //备注
    public String note;
}
