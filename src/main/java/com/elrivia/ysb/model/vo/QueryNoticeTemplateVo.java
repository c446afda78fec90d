/*
 * Holds a template id and URL, plus a type flag that starts false.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryNoticeTemplateVo implements Serializable{
    public String templateId;
    public String templateUrl;
    public boolean type =false;
}
