/*
 * Tells the framework how to drive ArticleReadDispatcher. It calls function as the entry point,
 * maps it to the request key ARTICLE_READ, marks it as intercepted, and routes errors for that key
 * to the dispatcher's error handler. Names not listed get an empty key and no interception, and no
 * method ignores errors.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ArticleReadDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleReadDispatcher>, InjectRemoteErrorConstraint<ArticleReadDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(ArticleReadDispatcher object) {
        object.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ArticleReadDispatcher object, String method, Object error) {
        // This switch is on the request key, not the method name. Other keys are ignored, and a
        // non-BaseVo error throws ClassCastException on the cast.
        switch (method){
            case "ARTICLE_READ":
                object.error((BaseVo) error);
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Only "function" has a key. Every other name falls through to the empty string.
        switch (method){
            case "function":
                return "ARTICLE_READ";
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
