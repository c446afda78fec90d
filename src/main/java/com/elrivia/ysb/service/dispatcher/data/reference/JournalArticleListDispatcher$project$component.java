/*
 * Framework settings for JournalArticleListDispatcher, all keyed on the method name function. That
 * method maps to QUERY_JOURNAL_ARTICLE_LIST, gets paging, is intercepted and never ignores errors.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

/**
 *  获取期刊目录资源
 *
 */
public class JournalArticleListDispatcher$project$component implements InjectDispatcherMethodConstraint<JournalArticleListDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(JournalArticleListDispatcher dispatcher) {
        dispatcher.function();
    }
    @Override
    public PagingEntity getPagingEntity(String methodName) {
        // The paging entity uses the same request key with 0 and 20; any other method name returns
        // null.
        PagingEntity pagingEntity=null;
        switch (methodName){
            case "function":
                pagingEntity=new PagingEntity("QUERY_JOURNAL_ARTICLE_LIST",0,20);
                break;
        }
        return pagingEntity;
    }

    @Override
    public String getValue(String methodName) {
        // Must match the @AopRemote value on function; other names give an empty string.
        String value="";
        switch (methodName){
            case "function":
                value="QUERY_JOURNAL_ARTICLE_LIST";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Only function is intercepted.
        boolean intercept=false;
        switch (methodName){
            case "function":
                intercept=true;
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // The switch has no cases, so this is false for every name.
        boolean intercept=false;
        switch (methodName){
        }
        return intercept;
    }
}
