package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;

/**
 * Per-method configuration for ChatTeamDao: the statement key and the entity class of each method.
 */
public class ChatTeamDao$project$component implements AopDatabaseConstraint {

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "insertAll":
                return "CHAT_TEAM_INSERT_OR_UPDATE";
            case "insertOne":
                return "CHAT_TEAM_INSERT_OR_UPDATE";
            case "queryAll":
                return "CHAT_TEAM_QUERY_ALL";
            case "querySingle":
                return "CHAT_TEAM_QUERY_SINGLE";
            case "detele":
                return "CHAT_TEAM_DELETE";
            case "updateGroupName":
                return "CHAT_TEAM_UPDATE";
            case "updateIcon":
                return "CHAT_TEAM_UPDATE_ICON";
            case "updateGroupNameAndIcon":
                return "UPDATE_GROUP_NAME_AND_ICON";
            case "updateChatTeamInfo":
                return "CHAT_TEAM_UPDATE_INFO";
            case "updateChatTeamInfoLackCount":
                return "CHAT_TEAM_UPDATE_INFO_LACK_COUNT";
            case "updateChatTeamInfoLackName":
                return "CHAT_TEAM_UPDATE_INFO_LACK_NAME";
            case "updateChatTeamInfoLackNameAndCount":
                return "CHAT_TEAM_UPDATE_INFO_LACK_NAME_AND_COUNT";
            case "updateChatTeamConfigInfoList":
                return "CHAT_TEAM_UPDATE_CONFIG_INFO";
            case "updateKickedStatus":
                return "UPDATE_KICKED_STATUS";
            case "updateTop":
                return "CHAT_TEAM_UPDATE_TOP";
            case "updateDisturb":
                return "CHAT_TEAM_UPDATE_DISTURB";
            case "updateEffcet":
                return "CHAT_TEAM_UPDATE_EFFECT";
            case "updateTopAndDisturb":
                return "UPDATE_TOP_AND_DISTURB";
        }
        return "";
    }

    @Override
    public Class getDatabaseEntityClass(String methodName) {
        switch (methodName) {
            case "queryAll":
            case "querySingle":
                return QueryChatAllListVo.class;
        }
        return null;
    }

    @Override
    public String getDatabaseResultDesc(String methodName) {
        return null;
    }
}
