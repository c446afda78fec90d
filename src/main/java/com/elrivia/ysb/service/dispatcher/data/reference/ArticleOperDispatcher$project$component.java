/*
 * Tells the framework how to drive ArticleOperDispatcher. Its entry method function is also the
 * only intercepted method, and its request key is QUERY_ARTICLE_OPER. Any other name gets an empty
 * key, is not intercepted, and no method ignores errors.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ArticleOperDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleOperDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ArticleOperDispatcher object) {
        object.function();
    }

    @Override
    public String getValue(String method) {
        // Only "function" has a key. Every other name falls through to the empty string.
        switch (method){
            case "function":
                return "QUERY_ARTICLE_OPER";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String method) {
        switch (method){
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String method) {
        // The switch has no cases, so this always returns false.
        switch (method){
        }
        return false;
    }
}
