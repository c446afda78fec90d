/*
 * Serializable query fields; paging, offset and limit are Strings, so callers must format booleans
 * and numbers as text.
 */
package com.elrivia.ysb.model.criteria.workstation;

import java.io.Serializable;

public class WechatPatientCriteria implements Serializable {
    public String servId;
    public String keyword;//姓名
    public String paging;//是否分页（true分页，false不分页）
    public String offset;//页码
    public String limit;//每页条数
}
