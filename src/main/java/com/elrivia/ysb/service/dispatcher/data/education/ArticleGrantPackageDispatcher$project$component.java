/*
 * Lets the framework drive ArticleGrantPackageDispatcher through plain calls: callDispatcherMethod
 * invokes function(), and the lookups tie the method name "function" to the remote key
 * QUERY_ARTICLE_GRANT_PACKAGE_INFO, with interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ArticleGrantPackageDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleGrantPackageDispatcher> ,  AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ArticleGrantPackageDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName){
            case "function":
                return "QUERY_ARTICLE_GRANT_PACKAGE_INFO";
        }
        // Any other method name gets an empty key and, below, interception false; getIgnoreError
        // is false for every name.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName){
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName){
            case "function":
                return false;
        }
        return false;
    }
}
