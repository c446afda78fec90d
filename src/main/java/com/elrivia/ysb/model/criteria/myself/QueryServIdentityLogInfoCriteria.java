package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：认证接口参数
 * <p>
 */
public class QueryServIdentityLogInfoCriteria{

    /**
     * This is the only field, and it stays null unless the caller assigns a help id.
     */
    public String helpId; //助力id

}
