/*
 * Carries one grant detail record id as a public string parameter.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：申请会诊项目邀请令邀请者批准记录
 * <p>
 */
public class TeamGrantDetailIdCriteria {
    public String teamGrantDetailId;/**<p>会诊项目邀请令申请记录ID</p>*/
}
