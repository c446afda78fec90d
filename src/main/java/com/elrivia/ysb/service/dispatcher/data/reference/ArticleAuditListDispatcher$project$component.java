/*
 * Answers the framework's per-method lookups for ArticleAuditListDispatcher. It calls function on
 * request, maps function to the QUERY_ARTICLE_AUDIT_LIST key, marks it for interception and
 * supplies its paging entity. It has no error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class ArticleAuditListDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleAuditListDispatcher>,InjectPagingConstraint,AopRemoteConstraint
{
    @Override
    public void callDispatcherMethod(ArticleAuditListDispatcher dispatcher)
    {
        dispatcher.function();
    }

    @Override
    public PagingEntity getPagingEntity(String method)
    {
        switch (method)
        {
            case "function":
                // A new entity is built on every call, so callers never share one instance.
                PagingEntity paging = new PagingEntity("QUERY_ARTICLE_AUDIT_LIST", 0, 20);
                return paging;
        }
        // Names other than function get null, so callers must check before use.
        return null;
    }

    @Override
    public String getValue(String method)
    {
        switch (method)
        {
            case "function":
                return "QUERY_ARTICLE_AUDIT_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String method)
    {
        switch (method)
        {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method)
    {
        switch (method)
        {
            case "function":
                break;
        }
        // Returns false for every name; the function case only breaks out of the switch.
        return false;
    }
}
