/*
 * Bundles one conversation, its team information, a message list and a member list into one
 * Serializable object.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.ysb.model.im.MessageDetailsVo;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天转发
 */
public class ChatTransferVo implements Serializable {

    public CommunicationVo conversation;
    public QueryChatAllListVo chatTeamInfo;
    public List<MessageDetailsVo> messages;
    public List<FriendVo> chatTeamMembers;
}
