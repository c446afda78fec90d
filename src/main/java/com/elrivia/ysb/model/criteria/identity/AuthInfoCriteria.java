/*
 * Names by servId whose identity authentication info is requested.
 */
package com.elrivia.ysb.model.criteria.identity;

/**
 * 身份中心-身份认证信息Criteria
 */
public class AuthInfoCriteria {

    public String servId;

}
