/*
 * Maps the method name "function" of ChatProdInfoDispatcher to the remote key
 * "QUERY_CHAT_PROD_INFO" and marks it as intercepted and error-reporting. It defines no custom
 * error hook.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ChatProdInfoDispatcher$project$component implements AopRemoteConstraint,
        InjectDispatcherMethodConstraint<ChatProdInfoDispatcher> {

    @Override
    public void callDispatcherMethod(ChatProdInfoDispatcher target) {
        target.function();
    }

    @Override
    public String getValue(String method) {
        // Any name other than "function" yields the empty string, and a null name throws
        // NullPointerException.
        switch (method){
            case "function":
                return "QUERY_CHAT_PROD_INFO";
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
        // Returns false for every name, including "function".
        switch (method){
            case "function":
                return false;
        }
        return false;
    }
}
