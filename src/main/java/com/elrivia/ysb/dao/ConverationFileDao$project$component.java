/*
 * Answers AopDatabaseConstraint lookups for ConverationFileDao by method name: the operation key,
 * which matches each method's @AopDatabase value, the result entity class and a result
 * description. querySearch takes a ChatFileVo, yet this component maps it to ChatLinkVo as its
 * entity class.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ChatFileVo;
import com.elrivia.ysb.model.vo.ChatLinkVo;

public class ConverationFileDao$project$component implements AopDatabaseConstraint{
    public ConverationFileDao$project$component(){
    }
    @Override
    public String getValue(String s) {
        // Any name outside the four cases gives an empty string.
        String value = "";
        switch (s){
            case "deleteForChatId":
                value = "CONVERSATION_QUERY_FILE_DELETE_CHATID";
                break;
            case "insertOrUpdate":
                value = "CONVERSATION_QUERY_FILE_INSERT_OR_UPDATE";
                break;
            case "queryAll":
                value = "CONVERSATION_QUERY_FILE_QUERY";
                break;
            case "querySearch":
                value = "CONVERSATION_QUERY_FILE_SEARCH";
                break;
        }
        return value;
    }

    @Override
    public Class getDatabaseEntityClass(String s) {
        // Only the two query methods have entity classes, so deleteForChatId and insertOrUpdate
        // give null.
        Class clazz = null;
        switch (s){
            case "queryAll":
                clazz = ChatFileVo.class;
                break;
            case "querySearch":
                clazz = ChatLinkVo.class;
                break;
        }
        return clazz;
    }

    @Override
    public String getDatabaseResultDesc(String s) {
        // The switch has no cases, so the result is null for every name.
        String value = null;
        switch (s){

        }
        return value;
    }
}
