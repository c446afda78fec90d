package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :创建问卷名额发卡信息
 */

public class CreateQuestionScholarshipQuotaPackageCriteria {

    /**
     * 问卷ID questionnaireId
     */
    public String questionnaireId;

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
