package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：互动文章审核同意
 * <p>
 */
public class InteractionAreticleAuditAgreeCriteria{

    public String interactionId;//互动ID
    public String reportContent;//举报内容
    /**
     * The type is a free String, and this class does not restrict its values.
     */
    public String type; //类型
    public String auditContent; //审核内容

}
