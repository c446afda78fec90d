package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：服务身份确认活动用户确认信息
 * <p>
 */
public class QueryServIdentityConfirmInfoCriteria{

    public String servId;//用户id
    /**
     * This flag is a String, not a boolean, so callers must agree on its literal values.
     */
    public String isIdentityAuth;//是否是认证或者确认
}
