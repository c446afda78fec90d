package com.elrivia.ysb.model.criteria.myself;

/**
 * 服务接口
 */

public class CreateZoneScholarshipLuckPackageCriteria {
    //分享圈ID
    public String servZoneId;

    //	count String 是 数量
    public String count;

    //	allFee String 是 总费用
    public String allFee;
    // note String 否 备注
    public String note;
}
