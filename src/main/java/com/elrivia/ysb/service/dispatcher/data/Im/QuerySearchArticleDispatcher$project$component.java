/*
 * Connects the method name "function" on QuerySearchArticleDispatcher with the remote key
 * QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST, so the framework can call, page and send errors to that
 * dispatcher. Each method switches on a string and matches only "function" or that key. Other
 * names get the fallback.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchArticleDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchArticleDispatcher>, InjectRemoteErrorConstraint<QuerySearchArticleDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    @Override
    public PagingEntity getPagingEntity(String msg) {
        // Paging begins at 0 with 20 rows. The 20 appears only here, since @InjectPaging on
        // function() names no limit. Other names return null.
        switch (msg){
            case "function":
                return new PagingEntity("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST", 0, 20);
        }
        return null;
    }

    @Override
    public void callDispatcherMethod(QuerySearchArticleDispatcher instance) {
        instance.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySearchArticleDispatcher instance, String function,Object obj) {
        // Casts obj to BaseVo on the way to error. Other keys are dropped.
        switch (function){
            case "QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST":instance.error((BaseVo) obj); break;
        }
    }

    @Override
    public boolean getIgnoreError(String msg) {
        // The single case just breaks, so the result is false for any name.
        switch (msg){
            case "function":break;
        }
        return false;
    }

    @Override
    public boolean getIntercept(String msg) {
        switch (msg){
            case "function":return true;
        }
        return false;
    }

    @Override
    public String getValue(String msg) {
        // Same key as the @AopRemote value on function(). Unknown names give "".
        switch (msg){
            case "function":return "QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST";
        }
        return "";
    }
}
