package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :创建奖学金包发卡信息（积分发卡）
 */

public class CreateScholarshipLuckPackageCriteria {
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
     * 备注
     */
    public String note;
}
