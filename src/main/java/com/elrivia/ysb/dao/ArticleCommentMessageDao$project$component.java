/*
 * Maps the DAO's method names to the operation keys used in its @AopDatabase annotations, and says
 * which entity class a query returns. For example, getValue("queryUnRead") gives QUERY_UN_READ,
 * and getDatabaseEntityClass("queryUnRead") gives ArticleCommentMessageVo.class.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.push.ArticleCommentMessageVo;

public class ArticleCommentMessageDao$project$component implements AopDatabaseConstraint {
    public static final String INSERT_OR_UPDATE = "ARTICLE_COMMENT_MESSAGE_INSERT_OR_UPDATE";
    public static final String QUERY_ALL = "ARTICLE_COMMENT_MESSAGE_QUERY_ALL";
    public static final String UPDATE_READ = "ARTICLE_COMMENT_MESSAGE_UPDATE_READ";
    public static final String QUERY_UN_READ = "ARTICLE_COMMENT_MESSAGE_QUERY_UN_READ";
    public static final String QUERY_INTERACTION_COUNT = "ARTICLE_COMMENT_MESSAGE_QUERY_INTERACTION_COUNT";
    public static final String QUERY_ALL_INTERACTION = "ARTICLE_COMMENT_MESSAGE_INTERACTION_QUERY_ALL";
    public static final String DELETE = "ARTICLE_COMMENT_MESSAGE_DELETE";
    public static final String INTERACTION_DELETE = "ARTICLE_COMMENT_MESSAGE_INTERACTION_DELETE";
    public static final String CLEAR = "ARTICLE_COMMENT_MESSAGE_CLEAR";
    public static final String INTERACTION_CLEAR = "ARTICLE_COMMENT_MESSAGE_INTERACTION_CLEAR";
    public static final String UPDATE_TO_DELETE = "ARTICLE_COMMENT_MESSAGE_UPDATE_TO_DELETE";

    @Override
    public String getValue(String constraint) {
        String value = "";
        switch (constraint) {
            case "insertOrUpdate":
                value = INSERT_OR_UPDATE;
                break;
            case "queryAllMessage":
                value = QUERY_ALL;
                break;
            case "updateRead":
                value = UPDATE_READ;
                break;
            case "queryUnRead":
                value = QUERY_UN_READ;
                break;
            case "queryInteractionCount":
                value = QUERY_INTERACTION_COUNT;
                break;
            case "queryAllInteraction":
                value = QUERY_ALL_INTERACTION;
                break;
            case "deleteMessage":
                value = DELETE;
                break;
            case "deleteInteraction":
                value = INTERACTION_DELETE;
                break;
            case "clearMessage":
                value = CLEAR;
                break;
            case "clearInteraction":
                value = INTERACTION_CLEAR;
                break;
            case "updateMessageToDelete":
                value = UPDATE_TO_DELETE;
                break;
        }
        return value;
    }

    @Override
    public Class getDatabaseEntityClass(String constraint) {
        Class clazz = null;
        switch (constraint) {
            case "queryAllMessage":
            case "queryAllInteraction":
            case "queryInteractionCount":
            case "queryUnRead":
                clazz = ArticleCommentMessageVo.class;
                break;
        }
        return clazz;
    }

    @Override
    public String getDatabaseResultDesc(String constraint) {
        String message = null;
        switch (constraint) {
            case "insertOrUpdate":
        }
        return message;
    }
}
