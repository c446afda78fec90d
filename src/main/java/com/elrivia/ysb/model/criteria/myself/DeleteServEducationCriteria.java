package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :删除服务平台教育经历Criteria
 */
public class DeleteServEducationCriteria {

    /**
     * 服务平台教育经历Id
     */
    public String servEducationId;
}
