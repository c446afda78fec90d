package com.elrivia.ysb.model.vo;

/**
 * Pairs a learning subject's info object with its learning-type string.
 */
public class LearningProcessVo {
    /**学习主体信息*/
    public LearningInfoVo learningInfo;
    /**学习类型*/
    public String learnType;
}
