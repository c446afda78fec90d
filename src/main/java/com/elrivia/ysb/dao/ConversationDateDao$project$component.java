/*
 * Maps ConversationDateDao method names to the database keys used in their @AopDatabase
 * annotations. It also maps queryAll and insertData to ConversationDateVo as their entity class.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.push.ConversationDateVo;

public class ConversationDateDao$project$component implements AopDatabaseConstraint{
    @Override
    public String getValue(String funcName) {
        // An unmatched name returns the empty string, while a null name throws
        // NullPointerException in the String switch.
        String value = "";
        switch(funcName){
            case "queryAll": value="CONVERSATION_DATE_QUERY_ALL"; break;
            case "insertData": value="CONVERSATION_DATE_INSERT_OR_UPDATE"; break;
            case "deleteForChatId": value="CONVERSATION_DATE_DELETE_CHAT_ID"; break;
        }
        return value;
    }

    @Override
    public Class getDatabaseEntityClass(String database_name) {
        // deleteForChatId and unknown names get null. This agrees with deleteForChatId being the
        // one method without @InjectDatabaseEntity.
        Class clz = null;
        switch (database_name){
            case "queryAll": clz= ConversationDateVo.class; break;
            case "insertData": clz= ConversationDateVo.class; break;
        }
        return clz;
    }

    @Override
    public String getDatabaseResultDesc(String database_name) {
        String desc = null;
        // There are no cases, so every name returns null.
        switch (database_name){}
        return desc;
    }
}
