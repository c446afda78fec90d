/*
 * Plain holder for an invite log id, title and status string.
 */
package com.elrivia.ysb.model.vo;

public class QuerySpStaffInviteVo {
    public String spInviteLogId;
    public String title;
    public String status;//状态(0:待决策,1:同意,-1:拒绝)
}
