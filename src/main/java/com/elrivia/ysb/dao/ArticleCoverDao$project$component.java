/*
 * Maps ArticleCoverDao action names to database keys, and insertOrUpdate is the only name it
 * knows, mapped to the same string as its @AopDatabase annotation. Any other name yields an empty
 * string, and the result description and entity class are null for every name.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.AopDatabaseConstraint;

/**
 * 描述：封面dao的规约
 */
public class ArticleCoverDao$project$component implements AopDatabaseConstraint {
    @Override
    public String getValue(String actionName) {
        String result = "";
        switch (actionName) {
            case "insertOrUpdate":
                result = "ARTICLE_COVER_INSERT_OR_UPDATE";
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
