package com.elrivia.ysb.model.criteria.identity;

/**
 * 身份信息dao要求
 */
public class CommonIdentityCriteria {

    //服务id
    public String servId;

}
