package com.elrivia.ysb.model.criteria.myself;

import java.io.Serializable;

/**
 * desc :投诉
 */
public class ComplaintTypeCriteria implements Serializable {

    /**
     * 投诉类型Id
     */
    public String complaintTypeId;

    /**
     * 文本内容
     */
    public String content;

    /**
     * 原文信息
     */
    public String servId;

    /**
     * 附件objectKey列表
     */
    public String objectKeyArr;
}
