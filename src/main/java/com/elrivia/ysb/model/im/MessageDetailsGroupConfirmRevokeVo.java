/*
 * Payload for a group confirm or revoke message. It names the initiator and the group, plus either
 * a confirmation batch id or a list of target servIds, depending on which constructor built it.
 */
package com.elrivia.ysb.model.im;

import java.util.List;

public class MessageDetailsGroupConfirmRevokeVo {

    //发起者servId
    public String content;
    //群chatTeamId
    public String chatTeamId;
    //请求确认Id
    public String invitedBatchId;
    //用于撤销好友关系，被请求人servId
    public List<String> servIds;

    public MessageDetailsGroupConfirmRevokeVo() {
    }

    /**
     * 私人群，不需要被请求方servId
     */
    public MessageDetailsGroupConfirmRevokeVo(String content, String chatTeamId, String invitedBatchId) {
        this.content = content;
        this.chatTeamId = chatTeamId;
        this.invitedBatchId = invitedBatchId;
    }

    /**
     * 企业群、专业群
     */
    public MessageDetailsGroupConfirmRevokeVo(String content, String chatTeamId, List<String> servIds) {
        this.content = content;
        this.chatTeamId = chatTeamId;
        this.servIds = servIds;
    }

    /**
     * servIds prints through the list's own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "MessageDetailsGroupConfirmRevokeVo{" +
                "content='" + content + '\'' +
                ", chatTeamId='" + chatTeamId + '\'' +
                ", invitedBatchId='" + invitedBatchId + '\'' +
                ", servIds=" + servIds +
                '}';
    }
}
