/*
 * Maps NotificationMessageDao method names to the database keys also used in their @AopDatabase
 * annotations, and gives all three the NotificationMessageDBVo entity class; no result description
 * is ever returned.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.im.NotificationMessageDBVo;

public class NotificationMessageDao$project$component implements AopDatabaseConstraint {

    @Override
    public String getValue(String name) {
        // Unmatched names return the empty string, while a null name throws NullPointerException
        // from the string switch.
        String value = "";
        switch (name) {
            case "query":
                value = "NOTIFICATION_MESSAGE_QUERY";
                break;
            case "queryCount":
                value = "NOTIFICATION_MESSAGE_COUNT";
                break;
            case "delete":
                value = "NOTIFICATION_MESSAGE_DELETE";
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
        // All three methods carry @InjectDatabaseEntity in the DAO, so each gets the class, and
        // any other name returns null.
        Class value = null;
        switch (name) {
            case "query":
                value = NotificationMessageDBVo.class;
                break;
            case "queryCount":
                value = NotificationMessageDBVo.class;
                break;
            case "delete":
                value = NotificationMessageDBVo.class;
                break;
        }
        return value;
    }
}
