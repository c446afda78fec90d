package com.elrivia.ysb.model.criteria.common;

/**
 * 点播服务Id数据结构
 */
public class VodIdCriteria {
    /**
     * 点播服务Id
     **/
    public String vodId;
}
