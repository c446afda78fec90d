/*
 * Answers the framework's per-method lookups for ArticleDetailDispatcher: it invokes function,
 * maps it to QUERY_ARTICLE_DETAIL and marks it for interception. It declares no error routing or
 * paging.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ArticleDetailDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleDetailDispatcher>,AopRemoteConstraint
{
    @Override
    public void callDispatcherMethod(ArticleDetailDispatcher dispatcher)
    {
        dispatcher.function();
    }

    @Override
    public String getValue(String method)
    {
        switch (method)
        {
            case "function":
                return "QUERY_ARTICLE_DETAIL";
        }
        // Any name other than function returns the empty-string default.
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
        // Returns false for every name, including function.
        return false;
    }
}
