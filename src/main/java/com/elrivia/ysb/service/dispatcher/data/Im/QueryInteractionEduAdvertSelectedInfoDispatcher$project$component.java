/*
 * Binds QueryInteractionEduAdvertSelectedInfoDispatcher to the framework's dispatch, remote-error
 * and remote constraints. Dispatch calls run function(), lookups keyed by method name answer only
 * for "function", and remote errors carrying this dispatcher's request code go to error().
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryInteractionEduAdvertSelectedInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInteractionEduAdvertSelectedInfoDispatcher>, InjectRemoteErrorConstraint<QueryInteractionEduAdvertSelectedInfoDispatcher>, AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryInteractionEduAdvertSelectedInfoDispatcher t) {
        t.function();
    }

    public String getValue(String key){
        switch (key) {
            case "function":
                return "QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO";
            default:
                return "";
        }
    }

    /**
     * Interception is enabled only for "function".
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
     * Only the matching request code reaches error(), with vo cast to BaseVo; any other code is
     * ignored.
     */
    @Override
    public void callCustomRemoteErrorMethod(QueryInteractionEduAdvertSelectedInfoDispatcher t, String code, Object vo) {
        switch (code) {
            case "QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO":
                t.error((BaseVo) vo);
                break;
            default:
                break;
        }
    }

}
