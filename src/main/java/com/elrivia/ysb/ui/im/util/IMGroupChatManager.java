package com.elrivia.ysb.ui.im.util;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.model.vo.TeamInfo;

/**
 * Sender and group facts a chat message carries: who I am, who sent a row, and the group's name,
 * size, top / mute flags, whether the group is in effect and whether I was removed from it. The
 * group cache (ChatTeamShareData) is read first, then the local tables (t_chat_team_*,
 * t_chat_team_member_*).
 */
public class IMGroupChatManager {

    State state;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;

    /**
     * The group row: from the cache, else from the local table; null when neither holds it.
     */
    private QueryChatAllListVo findTeam(String chatId) {
        if (chatId == null) {
            return null;
        }
        QueryChatAllListVo vo = ChatTeamShareData.findChatTeam(chatId);
        if (vo == null && chatTeamDao != null && state != null) {
            chatTeamDao.querySingle(new QueryChatAllListVo(chatId));
            if (state.getOperationData("CHAT_TEAM_QUERY_SINGLE") != null) {
                vo = (QueryChatAllListVo) state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
            }
        }
        return vo;
    }

    /**
     * The sender info of the logged-in user.
     */
    public SenderInfo getSerderInfo() {
        LoginInfoVo login = ServShareData.loginInfoVo();
        SenderInfo info = new SenderInfo();
        info.chatId = login.servId;
        info.chatName = login.servName;
        info.chatIcon = login.servIcon;
        info.chatType = "SERV";
        return info;
    }

    /**
     * The sender of a one-to-one message: me, a friend from the friend cache, or, unknown, just
     * the id.
     */
    public SenderInfo getSingleSenderInfo(String servId) {
        if (servId != null && servId.equals(ServShareData.loginInfoVo().servId)) {
            return getSerderInfo();
        }
        SenderInfo info = new SenderInfo();
        info.chatId = servId;
        info.chatType = "SERV";
        FriendVo friend = FriendShareData.findFriend(servId);
        if (friend != null) {
            info.chatName = friend.servName;
            info.chatIcon = friend.servIcon;
        }
        return info;
    }

    /**
     * The sender of a group message: the member row of that group (cache, then table), else the
     * friend cache.
     */
    public SenderInfo getSendInfoChatMemeber(String chatId, String servId) {
        FriendVo member = null;
        QueryChatAllListVo team = ChatTeamShareData.findChatTeam(chatId);
        if (team != null && team.servInfoArr != null) {
            member = ChatTeamShareData.findTeamMember(chatId, servId);
        }
        if (member == null && chatTeamMemberDao != null && state != null) {
            chatTeamMemberDao.queryMember(new FriendVo(chatId, servId));
            if (state.getOperationData("QUERY_TEAM_MEMBER_SINGLE") != null) {
                member = (FriendVo) state.getOperationData("QUERY_TEAM_MEMBER_SINGLE").object();
            }
        }
        SenderInfo info = getSingleSenderInfo(servId);
        info.chatTeamId = chatId;
        if (member != null) {
            info.chatName = member.servName;
            info.chatIcon = member.servIcon;
        }
        return info;
    }

    /**
     * The group facts a group message carries; null when the group is not known here.
     */
    public TeamInfo getChatTeamInfo(String chatId) {
        QueryChatAllListVo team = findTeam(chatId);
        if (team == null) {
            return null;
        }
        TeamInfo info = new TeamInfo();
        info.chatId = team.chatTeamId;
        info.chatType = team.chatTeamType;
        info.chatName = team.chatTeamName;
        info.chatIcon = team.chatTeamIcon;
        info.count = team.chatTeamMemberCount;
        info.isChatDefaultName = team.isChatDefaultName;
        info.isTop = team.isTop;
        info.isDisturb = team.isDisturb;
        return info;
    }

    /**
     * Pinned: the group's flag, or for a one-to-one chat the friend's.
     */
    public boolean getTopStatus(String chatId) {
        QueryChatAllListVo team = findTeam(chatId);
        if (team != null) {
            return team.isTop;
        }
        FriendVo friend = FriendShareData.findFriend(chatId);
        return friend != null && friend.isTop;
    }

    /**
     * Muted: the group's flag, or for a one-to-one chat the friend's.
     */
    public boolean getDisturbStatus(String chatId) {
        QueryChatAllListVo team = findTeam(chatId);
        if (team != null) {
            return team.isDisturb;
        }
        FriendVo friend = FriendShareData.findFriend(chatId);
        return friend != null && friend.isDisturb;
    }

    /**
     * A group not yet known here, or not yet in effect, must first be made effective
     * (TEAM_TAKE_EFFECT) before a message can go out.
     */
    public boolean groupChatIsEffect(String chatId) {
        QueryChatAllListVo team = findTeam(chatId);
        return team != null && team.isEffect;
    }

    /**
     * Kicked status "1" means I was removed from the group.
     */
    public boolean getIsKickedStatus(String chatId) {
        QueryChatAllListVo team = findTeam(chatId);
        return team != null && "1".equals(team.kicked);
    }
}
