/*
 * Holds the id, name and icon of a pre-registered service.
 */
package com.elrivia.ysb.model.vo;

/**
 * @desc:预登记服务信息
 */
public class AuditServInfoVo {
    public String auditServId;
    public String auditServName;
    public String auditServIcon;
}
