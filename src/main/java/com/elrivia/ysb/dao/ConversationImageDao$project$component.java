/*
 * Supplies ConversationImageDao's method-level database settings through the AopDatabaseConstraint
 * interface, keyed by exact, case-sensitive method name. It mirrors the annotations on each DAO
 * method, so a change there must be repeated here.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ConversationImageVo;

public class ConversationImageDao$project$component implements AopDatabaseConstraint {
    public ConversationImageDao$project$component() {
    }

    public String getValue(String methodName) {
        String sql = "";
        switch (methodName) {
            case "queryAll":
                sql = "CONVERSATION_QUERY_IMAGE_QUERY_ALL_IMAGE";
                break;
            case "queryTeam":
                sql = "CONVERSATION_QUERY_IMAGE_QUERY_SEARCH_IMAGE";
                break;
            case "delete":
                sql = "CONVERSATION_QUERY_IMAGE_DELETE_SEQ_NB";
                break;
            case "insert":
                sql = "CONVERSATION_QUERY_IMAGE_INSERT_OR_UPDATE_IMAGE";
                break;
            case "deleteForChatId":
                sql = "CONVERSATION_QUERY_IMAGE_DELETE_CHAT_ID";
                break;
            case "update":
                sql = "CONVERSATION_UPDATE_IMAGE_OBJECT_KEY_SEQ_NBR";
                break;
        }

        return sql;
    }

    public Class getDatabaseEntityClass(String methodName) {
        byte index = -1;
        // Switching on the hash first and then confirming with equals keeps another name with the
        // same hash from matching; for example "insert" hits its case, passes equals, sets index 3
        // and yields ConversationImageVo.
        switch (methodName.hashCode()) {
            case -1806881979:
                if (methodName.equals("queryTeam")) {
                    index = 1;
                }
                break;
            case -1335458389:
                if (methodName.equals("delete")) {
                    index = 2;
                }
                break;
            case -1183792455:
                if (methodName.equals("insert")) {
                    index = 3;
                }
                break;
            case -1166683207:
                if (methodName.equals("queryAll")) {
                    index = 0;
                }
        }

        Class entityClass;
        switch (index) {
            case 0:
                entityClass = ConversationImageVo.class;
                break;
            case 1:
                entityClass = ConversationImageVo.class;
                break;
            case 2:
                entityClass = ConversationImageVo.class;
                break;
            case 3:
                entityClass = ConversationImageVo.class;
                break;
            // deleteForChatId and update have no case, so index stays -1 and they get null,
            // matching their lack of @InjectDatabaseEntity.
            default:
                entityClass = null;
        }

        return entityClass;
    }

    /**
     * No name has a case, so every call returns null.
     */
    public String getDatabaseResultDesc(String methodName) {
        switch (methodName) {
        }

        return null;
    }
}
