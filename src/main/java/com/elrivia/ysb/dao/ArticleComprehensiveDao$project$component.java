/*
 * Maps ArticleComprehensiveDao method names to the database keys the aspect framework uses.
 * insertOrUpdate and queryAll get the same strings as their @AopDatabase annotations, and queryAll
 * is paired with ArticleComprehensiveVo, matching its @InjectDatabaseEntity.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;
import com.elrivia.ysb.model.vo.ArticleComprehensiveVo;

/**
 * 描述：文章综合dao的规约
 */
public class ArticleComprehensiveDao$project$component implements AopDatabaseConstraint {
    @Override
    public String getValue(String actionName) {
        // Unknown action names fall through and yield an empty string, not null; a null name
        // throws NullPointerException from the string switch.
        String result = "";
        switch (actionName) {
            case "insertOrUpdate":
                result = "ARTICLE_COMPREHENSIVE_INSERT_OR_UPDATE";
                break;
            case "queryAll":
                result = "ARTICLE_COMPREHENSIVE_QUERY_BY_CHANNEL";
                break;
        }
        return result;
    }

    @Override
    public String getDatabaseResultDesc(String actionName) {
        // No case is listed, so every action name yields null.
        String result = null;
        switch (actionName) {

        }
        return result;
    }

    @Override
    public Class getDatabaseEntityClass(String actionName) {
        Class result = null;
        switch (actionName) {
            case "queryAll":
                result = ArticleComprehensiveVo.class;
                break;
        }
        return result;
    }
}
