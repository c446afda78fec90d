package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :创建奖学金发卡
 */

public class CreateScholarshipPackageCriteria {

    /**
     * 费用
     */
    public String fee;

    /**
     * 备注
     */
    public String note;

    /**
     * 服务平台ID
     */
    public String servId;

}
