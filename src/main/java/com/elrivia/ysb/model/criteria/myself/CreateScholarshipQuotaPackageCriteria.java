package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :创建奖学金名额发卡信息
 */
public class CreateScholarshipQuotaPackageCriteria {

    /**
     * 群聊id
     */
    public String chatTeamId;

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
