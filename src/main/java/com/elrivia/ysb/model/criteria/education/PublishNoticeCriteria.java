/*
 * Holds the inputs for sending a mail notice from a template: the template id and its HTML, the
 * subject, the placeholder replacement values and a carbon-copy type id.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class PublishNoticeCriteria {

    /**
     * 邮件模板id
     */
    public String templateId;

    /**
     * 邮件模板话术占位符特定关键字替换内容
     */
    public String noticeContent;

    /**
     * 邮件模板中占位符特定关键字替换内容
     */
    public List<String> queryStrArr;

    /**
     * 邮件主题标题
     */
    public String noticeTitle;

    /**
     * 抄送人类型id
     */
    public String carbonCopyTypeId;

    /**
     * 邮件模板html
     */
    public String templateUrl;

}
