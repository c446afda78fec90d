package com.elrivia.ysb.model.criteria.myself;

/**
 * 选择积分数量接口
 */
public class CreateMeetingEduLuckPackageCriteria {
    //线下会议id
    public String eduOfflineMeetingId;
    //数量
    public String count;
    //费用总结
    public String allFee;
    //备注
    public String note;
}
