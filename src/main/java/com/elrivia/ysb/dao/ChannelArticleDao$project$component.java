/*
 * Maps ChannelArticleDao method names to the database keys in their @AopDatabase annotations,
 * insertOrUpdate to the insert-or-update key and delete to the delete-by-channel-id key. Other
 * names give an empty string. Neither action has a result description or an entity class, so both
 * of those lookups return null.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;

/**
 * 描述：频道文章表dao的规约
 */
public class ChannelArticleDao$project$component implements AopDatabaseConstraint {
    @Override
    public String getValue(String actionName) {
        String result = "";
        switch (actionName) {
            case "insertOrUpdate":
                result = "CHANNEL_ARTICLE_INSERT_OR_UPDATE";
                break;
            case "delete":
                result = "CHANNEL_ARTICLE_DELETE_FOR_CHANNEL_ID";
                break;
        }
        return result;
    }

    @Override
    public String getDatabaseResultDesc(String actionName) {
        String result = null;
        switch (actionName) {

        }
        return result;
    }

    @Override
    public Class getDatabaseEntityClass(String actionName) {
        Class result = null;
        switch (actionName) {

        }
        return result;
    }
}
