/*
 * Holds chat group records in memory, keyed by chat team id, with no loading of its own. Entries
 * arrive in bulk through init or one at a time through refreshChatTeam, and leave through
 * delChatTeam. The find methods copy the map's values and filter them by chatTeamType or name,
 * returning new lists in insertion order. The update methods change flags on the cached objects in
 * place, so every holder of those objects sees the change.
 */
package com.elrivia.ysb.base.sharedata;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @function 群分享类
 */
public class ChatTeamShareData {
    /**
     * Stores the very QueryChatAllListVo objects passed to init and refreshChatTeam.
     */
    private static Map<String, QueryChatAllListVo> chatTeamMap = new LinkedHashMap<>();

    /**
     * Inserts or replaces the whole entry, unlike init, which keeps an existing entry and copies
     * only four flags onto it.
     */
    public static void refreshChatTeam(String chatTeamId, QueryChatAllListVo server) {
        chatTeamMap.put(chatTeamId, server);
    }

    public static void delChatTeam(String chatTeamId) {
        chatTeamMap.remove(chatTeamId);
    }

    /**
     * Returns null when the id is not cached.
     */
    public static QueryChatAllListVo findChatTeam(String chatTeamId) {
        return chatTeamMap.get(chatTeamId);
    }

    public static List<QueryChatAllListVo> findAll() {
        return new ArrayList<>(chatTeamMap.values());
    }

    /**
     * Keeps only groups for which ImageLoader.isEmpty reports neither chatTeamName nor
     * chatTeamType as empty.
     */
    public static List<QueryChatAllListVo> findAllLocalGroups() {
        List<QueryChatAllListVo> qlist = new ArrayList<>();
        List<QueryChatAllListVo> aList = (new ArrayList<>(chatTeamMap.values()));
        for (QueryChatAllListVo chatAllVo : aList) {
            if (!ImageLoader.isEmpty(chatAllVo.chatTeamName) && !ImageLoader.isEmpty(chatAllVo.chatTeamType)) {
                qlist.add(chatAllVo);
            }
        }
        return qlist;
    }

    public static List<QueryChatAllListVo> findCEDUList() {
        List<QueryChatAllListVo> qlist = new ArrayList<>();
        List<QueryChatAllListVo> aList = (new ArrayList<>(chatTeamMap.values()));
        for (QueryChatAllListVo chatAllVo : aList) {
            // Exact, case-sensitive match; a group whose type is null simply fails the test,
            // because equals is called on the literal.
            if ("C_EDU".equals(chatAllVo.chatTeamType)) {
                qlist.add(chatAllVo);
            }
        }
        return qlist;
    }

    public static List<QueryChatAllListVo> findGroupList() {
        List<QueryChatAllListVo> qlist = new ArrayList<>();
        List<QueryChatAllListVo> aList = (new ArrayList<>(chatTeamMap.values()));
        for (QueryChatAllListVo chatAllVo : aList) {
            if ("CHAT".equals(chatAllVo.chatTeamType)) {
                qlist.add(chatAllVo);
            }
        }
        return qlist;
    }

    public static List<QueryChatAllListVo> findDEDUList() {
        List<QueryChatAllListVo> qlist = new ArrayList<>();
        List<QueryChatAllListVo> aList = (new ArrayList<>(chatTeamMap.values()));
        for (QueryChatAllListVo chatAllVo : aList) {
            if ("D_EDU".equals(chatAllVo.chatTeamType)) {
                qlist.add(chatAllVo);
            }
        }
        return qlist;
    }

    public static List<QueryChatAllListVo> findEditorList() {
        List<QueryChatAllListVo> qlist = new ArrayList<>();
        List<QueryChatAllListVo> aList = (new ArrayList<>(chatTeamMap.values()));
        for (QueryChatAllListVo chatAllVo : aList) {
            if ("EDITOR".equals(chatAllVo.chatTeamType)) {
                qlist.add(chatAllVo);
            }
        }
        return qlist;
    }

    /**
     * Expects chatTeamId to be cached, since the group from findChatTeam is used directly; returns
     * the first member whose servId matches, or null when none does.
     */
    public static FriendVo findTeamMember(String chatTeamId, String servId) {
        for (FriendVo vo : findChatTeam(chatTeamId).getServInfoArr()) {
            if (vo.servId.equals(servId))
                return vo;
        }
        return null;
    }

    public static List<QueryChatAllListVo> findTeamList() {
        List<QueryChatAllListVo> qlist = new ArrayList<>();
        List<QueryChatAllListVo> aList = (new ArrayList<>(chatTeamMap.values()));
        for (QueryChatAllListVo chatAllVo : aList) {
            if ("TEAM".equals(chatAllVo.chatTeamType)) {
                qlist.add(chatAllVo);
            }
        }
        return qlist;
    }

    /**
     * 按需刷新：isRefush 为 true 时先清空缓存；已缓存的群只更新置顶、免打扰等状态
     */
    public static void init(List<QueryChatAllListVo> chatAllListVos, boolean isRefush) {
        //重新刷新用户信息
        if (isRefush)
            chatTeamMap.clear();

        // With isRefush false, groups absent from the new list stay cached. Example: A and B are
        // cached and the input holds A2 (same id as A) and C. A keeps its object but takes A2's
        // isTop, isDisturb, isEffect and isChatDefaultName, C is added, and B remains. With
        // isRefush true the map is cleared first, so the result is A2 and C.
        for (QueryChatAllListVo chatAllListVo : chatAllListVos) {
            if (chatTeamMap.containsKey(chatAllListVo.chatTeamId)) {
                chatTeamMap.get(chatAllListVo.chatTeamId).isTop = chatAllListVo.isTop;
                chatTeamMap.get(chatAllListVo.chatTeamId).isDisturb = chatAllListVo.isDisturb;
                chatTeamMap.get(chatAllListVo.chatTeamId).isEffect = chatAllListVo.isEffect;
                chatTeamMap.get(chatAllListVo.chatTeamId).isChatDefaultName = chatAllListVo.isChatDefaultName;
            } else {
                chatTeamMap.put(chatAllListVo.chatTeamId, chatAllListVo);
            }
        }
    }


    /**
     * Does nothing for an id that is not cached.
     */
    public static void updateTop(String chatTeamId, boolean isTop) {
        if (chatTeamMap.containsKey(chatTeamId))
            chatTeamMap.get(chatTeamId).isTop = isTop;
    }


    public static void updateDisturb(String chatTeamId, boolean isDisturb) {
        if (chatTeamMap.containsKey(chatTeamId))
            chatTeamMap.get(chatTeamId).isDisturb = isDisturb;
    }


    /**
     * Sets both flags under a single lookup check, so either both change or neither does.
     */
    public static void updateTopAndDisturb(String chatTeamId, boolean isTop, boolean isDisturb) {
        if (chatTeamMap.containsKey(chatTeamId)) {
            chatTeamMap.get(chatTeamId).isTop = isTop;
            chatTeamMap.get(chatTeamId).isDisturb = isDisturb;
        }
    }
}
