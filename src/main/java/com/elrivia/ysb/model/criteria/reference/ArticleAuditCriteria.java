package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：文章审核
 * <p>
 */
public class ArticleAuditCriteria {
    public String articleId;//文章ID
    public String reportContent;//举报内容
    public String type;//	举报类型
    public String auditContent;	//审核内容
    /**
     * This recommendation flag is a String, so callers must agree on its values.
     */
    public String recommendation;//是否推荐
    public String tradeNo;//订单号
}
