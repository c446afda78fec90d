/*
 * Maps each ConverationLinkDao method name to the database key that its @AopDatabase annotation
 * also carries. It also maps the two query methods to their entity class.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ChatLinkVo;

public class ConverationLinkDao$project$component implements AopDatabaseConstraint{
    @Override
    public String getValue(String funcName) {
        // A name not in the switch leaves the empty string. A null name makes the String switch
        // throw NullPointerException.
        String value = "";
        switch(funcName){
            case "deleteForChatId": value="CONVERSATION_QUERY_LINK_DELETE_CHATID"; break;
            case "insertOrUpdate": value="CONVERSATION_QUERY_LINK_INSERT_OR_UPDATE"; break;
            case "queryAll": value="CONVERSATION_QUERY_LINK_QUERY"; break;
            case "querySearch": value="CONVERSATION_QUERY_LINK_SEARCH"; break;
        }
        return value;
    }

    @Override
    public Class getDatabaseEntityClass(String database_name) {
        // Only queryAll and querySearch yield ChatLinkVo; deleteForChatId, insertOrUpdate and
        // unknown names give null.
        Class clz = null;
        switch (database_name){
            case "queryAll": clz= ChatLinkVo.class; break;
            case "querySearch": clz= ChatLinkVo.class; break;
        }
        return clz;
    }

    @Override
    public String getDatabaseResultDesc(String database_name) {
        String desc = null;
        // The switch has no cases, so every name returns null.
        switch (database_name){}
        return desc;
    }
}
