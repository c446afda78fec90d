/*
 * Maps a FriendDao method name to the values on that method's annotations: its @AopDatabase key,
 * its @InjectDatabaseEntity class and its @InjectDatabaseResult name. Every lookup is a plain
 * string switch, so the names and values here must match FriendDao exactly.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.FriendVo;

/**
 * description: 用户好友数据库操作处理类
 */
public class FriendDao$project$component implements AopDatabaseConstraint {

    @Override
    public String getValue(String methodName) {
        String result = "";
        // A Java string switch on a null methodName throws NullPointerException, so callers must
        // pass a name.
        switch (methodName) {
            case "clearAll":
                result = "FRIEND_DELETE_ALL";
                break;
            case "updateDeleteState":
                result = "FRIEND_UPDATE_DELETE";
                break;
            case "insertAll":
                result = "FRIEND_INSERT_ALL";
                break;
            case "queryAll":
                result = "FRIEND_QUERY_ALL";
                break;
            case "insertOrUpdate":
                result = "FRIEND_INSERT_OR_UPDATE";
                break;
            case "delete":
                result = "FRIEND_DELETE";
                break;
            case "updateTop":
                result = "FRIEND_UPDATE_TOP";
                break;
            case "updateDisturb":
                result = "FRIEND_UPDATE_DISTURB";
                break;
            case "updateTopAndDisturb":
                result = "FRIEND_UPDATE_TOP_DISTURB";
                break;
            default:
                // Any name not listed leaves result as the empty string, not null.
                break;
        }
        return result;
    }

    @Override
    public Class getDatabaseEntityClass(String methodName) {
        switch (methodName) {
            case "queryAll":
            case "updateTop":
            case "updateDisturb":
            case "updateTopAndDisturb":
                return FriendVo.class;
            default:
                // Only the four methods that carry @InjectDatabaseEntity get FriendVo; delete,
                // insertOrUpdate and every other name return null.
                return null;
        }
    }

    @Override
    public String getDatabaseResultDesc(String methodName) {
        switch (methodName) {
            case "queryAll":
                return "QUERY_FRIEND_LIST";
            default:
                break;
        }
        // queryAll is the only method with a result name; every other name returns null.
        return null;
    }
}
