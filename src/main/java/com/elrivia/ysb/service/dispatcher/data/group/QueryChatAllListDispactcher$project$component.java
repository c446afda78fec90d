/*
 * Binds QueryChatAllListDispactcher to the framework's dispatcher, remote-error and remote-aspect
 * hooks. callDispatcherMethod starts function. getValue, getIntercept and getIgnoreError answer
 * the aspect's questions about a join point by its name. callCustomRemoteErrorMethod routes a
 * failed request key to error. Each lookup first matches the name's hash, then confirms it with
 * equals, and otherwise falls back to a default answer.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryChatAllListDispactcher$project$component implements InjectDispatcherMethodConstraint<QueryChatAllListDispactcher>, InjectRemoteErrorConstraint<QueryChatAllListDispactcher>, AopRemoteConstraint {
    public QueryChatAllListDispactcher$project$component() {
    }

    @Override
    public void callDispatcherMethod(QueryChatAllListDispactcher bindObj) {
        bindObj.function();
    }

    /**
     * Only the key QUERY_CHAT_ALL_LIST reaches error, with result cast to BaseVo. Any other key
     * does nothing, and a null key throws NullPointerException at hashCode.
     */
    @Override
    public void callCustomRemoteErrorMethod(QueryChatAllListDispactcher bindObj, String errorCallMethod, Object result) {
        byte index = -1;
        switch(errorCallMethod.hashCode()) {
            // The case has no break, so a matching hash falls into default, where index decides
            // the outcome; a colliding hash that fails equals leaves index at -1.
            case -1848229300:
                if (errorCallMethod.equals("QUERY_CHAT_ALL_LIST")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        bindObj.error((BaseVo)result);
                        break;
                }
        }

    }

    @Override
    public String getValue(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return "QUERY_CHAT_ALL_LIST";
                    default:
                        return "";
                }
        }
    }

    @Override
    public boolean getIntercept(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    /**
     * Both branches return false, so errors on function are never ignored.
     */
    @Override
    public boolean getIgnoreError(String joinPointName) {
        byte index = -1;
        switch(joinPointName.hashCode()) {
            case 1380938712:
                if (joinPointName.equals("function")) {
                    index = 0;
                }
            default:
                switch(index) {
                    case 0:
                    default:
                        return false;
                }
        }
    }
}
