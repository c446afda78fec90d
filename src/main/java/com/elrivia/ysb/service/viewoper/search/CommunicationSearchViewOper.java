/*
 * Builds the result lists for a communication search screen. gainColleague filters cached friends
 * by name, and gainChatRecord takes message rows found elsewhere. dealWithGroupChat sorts chats
 * into editor, team, group and continuing-education lists by matching either a member's name or
 * the chat's own name. Each method clears the lists it fills before refilling them, so they
 * reflect only its latest call, and callers read the public lists afterwards. dealWithGroupChat
 * needs the injected chatTeamMemberDao, whose QUERY_ALL_MEMBER rows it reads back from this oper's
 * state.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CollectionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;

import java.util.LinkedList;
import java.util.List;

public class CommunicationSearchViewOper {
    State state;
    @InjectService
    GroupChatOper groupChatOper;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;

    /**
     * 同事列表
     */
    public List colleagueList = new LinkedList();
    /**
     * 小编列表
     */
    public List editorialList = new LinkedList();
    /**
     * 团队列表
     */
    public List teamList = new LinkedList();
    /**
     * 群组列表
     */
    public List groupList = new LinkedList();
    /**
     * 聊天记录列表
     */
    public List chatRecordList = new LinkedList();
    /**
     * C端继续教育
     */
    public List ceduChatList = new LinkedList();
    /**
     * D端继续教育
     */
    public List deduChatList = new LinkedList();

    /**
     * 搜索同事
     *
     * @param matchPhase 模糊匹配的字段
     */
    public void gainColleague(String matchPhase) {
        colleagueList.clear();
        List<FriendVo> friendVoList = FriendShareData.findAll();
        for (FriendVo friendVo : friendVoList) {
            // Matching is a case-sensitive substring test, so "an" finds "Dan" but not "AN"; an
            // empty matchPhase matches every friend with a non-empty name.
            if (!ImageLoader.isEmpty(friendVo.getServName()) && friendVo.getServName().contains(matchPhase)) {
                colleagueList.add(friendVo);
            }
        }
    }

    /**
     * 搜索聊天记录
     */
    public void gainChatRecord(List<MessageSearchVo> chatRecordVo) {
        chatRecordList.clear();
        // A null or empty input leaves chatRecordList empty.
        if (chatRecordVo != null && chatRecordVo.size() > 0) {
            chatRecordList.addAll(chatRecordVo);
        }
    }

    /**
     * 处理群组(编辑,团队,群聊和继续教育(c端/d端))
     */
    public void dealWithGroupChat(List<QueryChatAllListVo> chatVoList, String matchPhase) {
        editorialList.clear();
        teamList.clear();
        groupList.clear();
        ceduChatList.clear();
        deduChatList.clear();
        chatTeamMemberDao.queryAllMember();
        List<FriendVo> friendVoList = state.getOperationData("QUERY_ALL_MEMBER").rows();
        if (!CollectionUtil.isEmpty(friendVoList)) {//字段内容包括了群名称与群成员
            outer:
            for (QueryChatAllListVo chatVo : chatVoList) {
                // includeContent is reset for each chat and set to the first matching member's
                // name, e.g. member "Li Wei" for phrase "Wei". continue outer then skips the
                // chat-name test, so each chat is added at most once.
                chatVo.includeContent = "";
                for (FriendVo friendVo : friendVoList) {
                    if (chatVo.chatTeamId.equals(friendVo.chatTeamId) && !ImageLoader.isEmpty(friendVo.getServName()) && friendVo.getServName().contains(matchPhase)) {
                        chatVo.includeContent = friendVo.getServName();
                        addGroupByType(chatVo);
                        continue outer;
                    }
                }
                // Only chats with no matching member fall through to the chat-name test, and for
                // them includeContent stays empty.
                if (!ImageLoader.isEmpty(chatVo.chatTeamName) && chatVo.chatTeamName.contains(matchPhase)) {
                    addGroupByType(chatVo);
                }
            }
        } else {//字段内容仅为群名称
            for (QueryChatAllListVo chatVo : chatVoList) {
                if (!ImageLoader.isEmpty(chatVo.chatTeamName) && chatVo.chatTeamName.contains(matchPhase)) {
                    addGroupByType(chatVo);
                }
            }
        }
    }

    private void addGroupByType(QueryChatAllListVo chatVo) {
        if (chatVo == null || TextUtils.isEmpty(chatVo.chatTeamId)) {
            return;
        }
        // Routing is by chatTeamType; any type outside the five listed is dropped, and chats
        // without a chatTeamId were already skipped above.
        switch (chatVo.chatTeamType) {
            //小编
            case "EDITOR":
                editorialList.add(chatVo);
                break;
            //团队
            case "TEAM":
                teamList.add(chatVo);
                break;
            //C端继续教育
            case "C_EDU":
                ceduChatList.add(chatVo);

                break;
            case "D_EDU":
                deduChatList.add(chatVo);
                break;
            //群聊
            case "CHAT":
                groupList.add(chatVo);
                break;
            default:
        }
    }
}
