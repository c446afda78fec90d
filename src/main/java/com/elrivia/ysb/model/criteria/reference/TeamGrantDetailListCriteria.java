/*
 * Pairs a chat team id with a record type string to select grant detail records.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：申请会诊项目邀请令者邀请记录
 * <p>
 */
public class TeamGrantDetailListCriteria{

    public String chatTeamId;/**<p>群聊ID</p>*/
    public String teamGrantDetailType;/**<p>邀请令记录类型</p>*/
}
