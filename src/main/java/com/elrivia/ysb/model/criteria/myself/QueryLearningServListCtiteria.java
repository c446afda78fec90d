package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：学习点服务列表
 * <p>
 */
public class QueryLearningServListCtiteria{

    /**
     * Both fields are public Strings that stay null until assigned; no defaults are applied.
     */
    public String learningProcessId; //学习点id
    public String awardType; //学习奖励类型

}
