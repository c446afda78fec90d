/*
 * Maps InteractiveAssistantDao method names to the same database keys found in their @AopDatabase
 * annotations, and to an entity class for the two query methods; no result description is supplied
 * for any name.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;

public class InteractiveAssistantDao$project$component implements AopDatabaseConstraint {

    @Override
    public String getValue(String name) {
        // Names outside the four cases fall through and yield the empty string, while a null name
        // throws NullPointerException from the string switch.
        String value = "";
        switch (name) {
            case "insert":
                value = "INTERACTIVE_ASSISTANT_INSERT";
                break;
            case "query":
                value = "INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID";
                break;
            case "queryLastOne":
                value = "INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID";
                break;
            case "deleteAll":
                value = "INTERACTIVE_ASSISTANT_DELETE_BY_CHAT_ID";
                break;
        }
        return value;
    }

    @Override
    public String getDatabaseResultDesc(String name) {
        return null;
    }

    @Override
    public Class getDatabaseEntityClass(String name) {
        // Only query and queryLastOne, which also carry @InjectDatabaseEntity, get a class;
        // insert, deleteAll and unknown names return null.
        Class value = null;
        switch (name) {
            case "query":
                value = InteractiveAssistantDBVo.class;
                break;
            case "queryLastOne":
                value = InteractiveAssistantDBVo.class;
                break;
        }
        return value;
    }
}
