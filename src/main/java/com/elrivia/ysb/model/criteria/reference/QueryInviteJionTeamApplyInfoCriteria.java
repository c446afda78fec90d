package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：查邀请入群申请信息
 * <p>
 */
public class QueryInviteJionTeamApplyInfoCriteria{

    /**
     * All three ids are plain Strings, and none is checked here.
     */
    public String chatTeamId;//群聊id
    public String inviteServId;//邀请者
    public String invitedBatchId;//邀请批次id

}
