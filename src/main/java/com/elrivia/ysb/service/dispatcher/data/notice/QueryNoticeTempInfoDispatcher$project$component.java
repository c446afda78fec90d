/*
 * Tells the framework how to call the dispatcher and which remote settings apply to it, looked up
 * by method name. Only the key "function" has entries: it maps to the remote code
 * QUERY_CHAT_NOTICE_TEMP_INFO, it is intercepted, and its errors are not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.notice;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryNoticeTempInfoDispatcher$project$component  implements InjectDispatcherMethodConstraint<QueryNoticeTempInfoDispatcher>,AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryNoticeTempInfoDispatcher target) {
        target.function();
    }

    @Override
    public boolean getIgnoreError(String channelCode) {
        switch (channelCode){
            case "function":
                return false;
        }
        // Both branches return false, so this gives false for every key.
        return false;
    }

    @Override
    public String getValue(String channelCode) {
        switch (channelCode){
            case "function":
                return "QUERY_CHAT_NOTICE_TEMP_INFO";
        }
        // Any other key gives an empty code and no interception.
        return "";
    }

    @Override
    public boolean getIntercept(String channelCode) {
        switch (channelCode){
            case "function":
                return true;
        }
        return false;
    }
}
