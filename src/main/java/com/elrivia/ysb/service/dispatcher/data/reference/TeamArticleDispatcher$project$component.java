/*
 * Forwards dispatch calls to TeamArticleDispatcher.function and answers per-key questions for its
 * two list methods. "getTeamArticleList" maps to the remote "QUERY_TEAM_ARTICLE_LIST" and
 * "getServArticleList" maps to "QUERY_SERV_ARTICLE_LIST". Both return true from getIntercept and
 * both get a PagingEntity built with 0 and 20. The key "function" has no case of its own, so it
 * gets null paging, an empty value and no interception.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class TeamArticleDispatcher$project$component implements
        InjectDispatcherMethodConstraint<TeamArticleDispatcher>,
        InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(TeamArticleDispatcher bean) {
        bean.function();
    }

    @Override
    public PagingEntity getPagingEntity(String key) {
        PagingEntity result = null;
        switch(key) {
            case "getTeamArticleList":
                result = new PagingEntity("QUERY_TEAM_ARTICLE_LIST", 0, 20);
                break;
            case "getServArticleList":
                result = new PagingEntity("QUERY_SERV_ARTICLE_LIST", 0, 20);
                break;
            default:
                result = null;
                break;
        }

        return result;
    }

    @Override
    public String getValue(String key) {
        // These names match the @AopRemote values on getTeamArticleList and getServArticleList.
        // Unknown keys get an empty string.
        String result = "";
        switch(key) {
            case "getTeamArticleList":
                result = "QUERY_TEAM_ARTICLE_LIST";
                break;
            case "getServArticleList":
                result = "QUERY_SERV_ARTICLE_LIST";
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public boolean getIntercept(String key) {
        boolean result = false;
        switch(key) {
            case "getTeamArticleList":
                result = true;
                break;
            case "getServArticleList":
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public boolean getIgnoreError(String key) {
        // There is only a default branch, so no key ignores errors.
        boolean result = false;
        switch(key) {
            default:
                result = false;
                break;
        }

        return result;
    }

}
