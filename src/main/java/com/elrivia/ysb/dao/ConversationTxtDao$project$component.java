/*
 * For each method name of the conversation-text DAO, supplies the database operation key to run
 * and the entity class that results map into, using string switches whose keys match the
 * @AopDatabase values on ConversationTxtDao. A name that matches no case falls through to the
 * defaults: an empty string for the key and null for the class.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ChatLogSearchVo;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;

public class ConversationTxtDao$project$component implements AopDatabaseConstraint {
    @Override
    public String getValue(String methodName) {
        // Starts as an empty string, not null, so an unknown method name returns "".
        String value = "";
        switch (methodName) {
            case "deleteForChatId":
                value = "CONVERSATION_QUERY_TEXT_DELETE";
                break;
            case "insert":
                value = "CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE";
                break;
            // Batch insert shares the single insert's key, so both run the same insert-or-update
            // operation.
            case "insertList":
                value = "CONVERSATION_QUERY_TEXT_INSERT_OR_UPDATE";
                break;
            case "query":
                value = "CONVERSATION_QUERY_TEXT_QUERY";
                break;
            case "queryDetail":
                value = "CONVERSATION_QUERY_TEXT_QUERY_DETAIL";
                break;
            case "querySearch":
                value = "CONVERSATION_QUERY_SEARCH_QUERY_SEARCH";
                break;
            case "querySearchEscape":
                value = "CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE";
                break;
        }
        return value;
    }

    @Override
    public String getDatabaseResultDesc(String methodName) {
        return null;
    }

    @Override
    public Class getDatabaseEntityClass(String methodName) {
        // Only the four query methods get a class; delete and both inserts return null.
        Class value = null;
        switch (methodName) {
            case "query":
                value = ChatLogSearchVo.class;
                break;
            case "queryDetail":
                value = ChatLogSearchVo.class;
                break;
            case "querySearch":
                value = ResultMessageSearchVo.class;
                break;
            case "querySearchEscape":
                value = ResultMessageSearchVo.class;
                break;
        }
        return value;
    }

}
