/*
 * Supplies per-method settings for CommunicationDao: autowired fills its friendDao and chatTeamDao
 * fields, and three lookups map a DAO method name to a string key, an entity class and a result
 * description. The names matched are the same ones that appear in the aroundBody methods the
 * closures call, so a DAO method that is added or renamed needs matching cases here.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.vo.CommunicationVo;

public class CommunicationDao$project$component implements InjectServiceConstraint<CommunicationDao>, AopDatabaseConstraint {

    /**
     * Each DAO is built, assigned to its field, and then passed to FluxHandler.stateCopy with the
     * CommunicationDao as the first argument, before the next one is created.
     */
    @Override
    public void autowired(CommunicationDao o) {
        o.friendDao = new FriendDao();
        FluxHandler.stateCopy(o, o.friendDao);
        o.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(o, o.chatTeamDao);
    }

    /**
     * Several methods share a key: insertOrUpdate and insertOrUpdateList both give
     * COMMUNICATION_INSERT_OR_UPDATE, and the group-name and disturb pairs also coincide.
     */
    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "insertOrUpdate":
                return "COMMUNICATION_INSERT_OR_UPDATE";
            case "insertOrUpdateTmp":
                return "COMMUNICATION_INSERT_OR_UPDATE_TMP";
            case "insertOrUpdateList":
                return "COMMUNICATION_INSERT_OR_UPDATE";
            case "updateLastMsg":
                return "COMMUNICATION_UPDATE_LAST_MSG";
            case "updateGroupName":
                return "COMMUNICATION_UPDATE_GROUP_NAME";
            case "updateGroupNameList":
                return "COMMUNICATION_UPDATE_GROUP_NAME";
            case "queryAll":
                return "COMMUNICATION_QUERY_ALL";
            case "queryAllTmp":
                return "COMMUNICATION_QUERY_ALL_TMP";
            case "queryAllChat":
                // String.format with no arguments and no format specifiers returns its pattern
                // unchanged, so this yields the literal text.
                return String.format("QUERY_ALL_CHAT");
            case "queryAllGroupChatId":
                return String.format("QUERY_ALL_GROUP_CHAT_ID");
            case "queryAllChatId":
                return String.format("QUERY_ALL_CHAT_ID");
            case "delete":
                return "COMMUNICATION_DELETE";
            case "updateTopWithTime":
                return "COMMUNICATION_UPDATE_TOP";
            case "queryOne":
                return "COMMUNICATION_QUERY_ONE";
            case "queryOneTmp":
                return "COMMUNICATION_QUERY_ONE_TMP";
            case "queryNotice":
                return String.format("QUERY_NOTICE");
            case "updateDisturb":
                return "COMMUNICATION_UPDATE_DISTURB";
            case "updateDisturbs":
                return "COMMUNICATION_UPDATE_DISTURB";
            case "updateTopAndDisturb":
                return String.format("UPDATE_GROUP_TOP_DISTURB");
            case "updateChatMsgCount":
                return "COMMUNICATION_UPDATE_MSG_COUNT";
            case "queryChatRecord":
                return String.format("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION");
            case "queryChatRecordDetails":
                return String.format("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL");
        }
        // Any name that no case matches, including a misspelled one, gets the empty string.
        return "";
    }

    /**
     * Fourteen names map to CommunicationVo and the two chat-record queries map to
     * MessageSearchVo.
     */
    @Override
    public Class getDatabaseEntityClass(String methodName) {
        switch (methodName) {
            case "queryAll":
                return CommunicationVo.class;
            case "queryAllTmp":
                return CommunicationVo.class;
            case "queryAllChat":
                return CommunicationVo.class;
            case "queryAllGroupChatId":
                return CommunicationVo.class;
            case "queryAllChatId":
                return CommunicationVo.class;
            case "delete":
                return CommunicationVo.class;
            case "updateTopWithTime":
                return CommunicationVo.class;
            case "queryOne":
                return CommunicationVo.class;
            case "queryOneTmp":
                return CommunicationVo.class;
            case "queryNotice":
                return CommunicationVo.class;
            case "updateDisturb":
                return CommunicationVo.class;
            case "updateDisturbs":
                return CommunicationVo.class;
            case "updateTopAndDisturb":
                return CommunicationVo.class;
            case "updateChatMsgCount":
                return CommunicationVo.class;
            case "queryChatRecord":
                return MessageSearchVo.class;
            case "queryChatRecordDetails":
                return MessageSearchVo.class;
        }
        // The insert, updateLastMsg and updateGroupName variants have no case here, so they fall
        // through to null, as does any unknown name.
        return null;
    }

    /**
     * The switch has no cases, so every method name gets null.
     */
    @Override
    public String getDatabaseResultDesc(String methodName) {
        switch (methodName) {
        }
        return null;
    }

}
