/*
 * Serializable notice template data: title, template id and URL, carbon-copy type id, and content.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PublishNoticeTempVo implements Serializable {
    public String noticeTitle;
    public String templateId;
    public String templateUrl;
    public String carbonCopyTypeId;
    public String noticeContent;
}
