/*
 * Reports to the framework that CreateArticlePaidInfoDispatcher.function() maps to the remote key
 * CREATE_ARTICLE_PAID_INFO and is intercepted without ignoring errors. It invokes that method on
 * request. It routes no remote errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class CreateArticlePaidInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<CreateArticlePaidInfoDispatcher> ,AopRemoteConstraint {
    @Override
    public void callDispatcherMethod(CreateArticlePaidInfoDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String methodName) {
        switch (methodName) {
            case "function":
                return "CREATE_ARTICLE_PAID_INFO";
        }
        // An empty key is returned for any name other than function.
        return "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function":
                return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        switch (methodName) {
            case "function":
                return false;
        }
        // Both branches give false, so errors are never ignored.
        return false;
    }
}
