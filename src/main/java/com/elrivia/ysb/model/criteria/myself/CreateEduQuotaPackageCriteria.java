package com.elrivia.ysb.model.criteria.myself;

/**
 * 选择名额数量接口
 */
public class CreateEduQuotaPackageCriteria {
    //课程id
    public String eduContentId;
    //数量
    public String count;
    //费用
    public String fee;
    //备注
    public String note;
    //总费用
    public String allFee;
}
