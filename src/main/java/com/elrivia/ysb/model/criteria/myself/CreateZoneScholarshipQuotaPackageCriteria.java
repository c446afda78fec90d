package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :创建分享圈名额发卡信息
 */
public class CreateZoneScholarshipQuotaPackageCriteria {
    /**
     * 分享圈ID servZoneId
     */
    public String servZoneId;

    /**
     * 数量
     */
    public String count;

    /**
     * 总费用
     */
    public String allFee;


    /**
     * 单价
     */
    public String fee;

    /**
     * 备注
     */
    public String note;
}
