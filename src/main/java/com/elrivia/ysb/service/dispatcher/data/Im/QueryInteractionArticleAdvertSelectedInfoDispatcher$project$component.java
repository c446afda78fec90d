/*
 * Adapts QueryInteractionArticleAdvertSelectedInfoDispatcher to the framework's constraint
 * interfaces. It forwards dispatch calls to function(), answers lookups keyed by method name, and
 * routes remote errors to error(). Each lookup recognises only the key "function"; any other key
 * gets an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryInteractionArticleAdvertSelectedInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInteractionArticleAdvertSelectedInfoDispatcher>, InjectRemoteErrorConstraint<QueryInteractionArticleAdvertSelectedInfoDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryInteractionArticleAdvertSelectedInfoDispatcher t) {
        t.function();
    }

    public String getValue(String key){
        switch (key) {
            case "function":
                return "QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO";
            default:
                return "";
        }
    }

    /**
     * Only "function" is marked for interception; every other key answers false.
     */
    public boolean getIntercept(String key){
        switch (key) {
            case "function":
                return true;
            default:
                return false;
        }
    }

    public boolean getIgnoreError(String key){
        switch (key) {
            case "function":
                return false;
            default:
                return false;
        }
    }

    /**
     * Casts vo to BaseVo and calls error() only when code equals this dispatcher's request code.
     * Any other code is dropped without a call, so vo must be a BaseVo whenever the codes match.
     */
    @Override
    public void callCustomRemoteErrorMethod(QueryInteractionArticleAdvertSelectedInfoDispatcher t, String code, Object vo) {
        switch (code) {
            case "QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO":
                t.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

}
