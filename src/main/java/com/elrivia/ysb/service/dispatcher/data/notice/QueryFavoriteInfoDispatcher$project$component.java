/*
 * Tells the framework how to call QueryFavoriteInfoDispatcher's one method, "function", and what
 * remote key, intercept flag and ignore-error flag apply to it.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryFavoriteInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryFavoriteInfoDispatcher>,AopRemoteConstraint {

    /**
     * Calls function, so the call still goes through the remote aspect instead of bubbling the
     * dispatcher straight away.
     */
    @Override
    public void callDispatcherMethod(QueryFavoriteInfoDispatcher binderBean) {
        binderBean.function();
    }

    @Override
    public String getValue(String value) {
        String text = "";
        // A null name throws a NullPointerException here; only the exact name "function" gives
        // QUERY_FAVORITE_INFO, and any other name returns the empty string.
        switch (value.hashCode()){
            case 1380938712:
                if(value.equals("function")) text = "QUERY_FAVORITE_INFO";
                break;
        }
        return text;
    }

    @Override
    public boolean getIntercept(String value) {
        boolean logIntercept = false;
        // Only "function" turns interception on; every other name gets false.
        switch (value.hashCode()){
            case 1380938712:
                if(value.equals("function")) logIntercept = true;
                break;
        }
        return logIntercept;
    }

    @Override
    public boolean getIgnoreError(String value) {
        boolean ignoreError = false;
        // Both paths leave the flag false, so errors are not ignored for any non-null name.
        switch (value.hashCode()){
            case 1380938712:
                if(value.equals("function")) ignoreError = false;
                break;
        }
        return ignoreError;
    }
}
