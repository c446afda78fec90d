package com.elrivia.ysb.model.criteria.myself;

/**
 * 选择名额数量接口
 */
public class CreateMeetingEduQuotaPackageCriteria {
    //线下会议id
    public String eduOfflineMeetingId;
    //数量
    public String count;
    //费用
    public String fee;
    //备注
    public String note;
    //总费用
    public String allFee;
}
