/*
 * Lets the framework drive QueryChatJournalArticleDispatcher. callDispatcherMethod starts
 * function. The getters map the method name "function" to the remote key
 * QUERY_CHAT_JOURNAL_ARTICLE_LIST, a paging entity, the intercept flag and the ignore-error flag.
 * There is no error-routing method, so no custom error handler is wired here.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryChatJournalArticleDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryChatJournalArticleDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(QueryChatJournalArticleDispatcher target) {
        target.function();
    }

    @Override
    public PagingEntity getPagingEntity(String dispatchType) {
        switch (dispatchType) {
            case "function":
                // The page size here is 20, while @InjectPaging on function gives no explicit
                // limit; any other name returns null.
                return new PagingEntity("QUERY_CHAT_JOURNAL_ARTICLE_LIST",0,20);
            default:
                return null;
        }
    }

    @Override
    public String getValue(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return "QUERY_CHAT_JOURNAL_ARTICLE_LIST";
            default:
                // Unknown names yield an empty string, not null.
                return "";
        }
    }

    @Override
    public boolean getIntercept(String dispatchType) {
        switch (dispatchType) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String dispatchType) {
        // Every branch returns false, so errors are not ignored.
        switch (dispatchType) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
