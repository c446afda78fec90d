/*
 * Tells the framework how to handle ChatProdAdvertCountDispatcher by name: the method "function"
 * maps to the remote key "QUERY_CHAT_PROD_ADVERT_COUNT", is intercepted and does not ignore
 * errors. Errors for that key are routed to remoteError.
 */
package com.elrivia.ysb.service.dispatcher.data.advert;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ChatProdAdvertCountDispatcher$project$component implements AopRemoteConstraint,
        InjectDispatcherMethodConstraint<ChatProdAdvertCountDispatcher>,
        InjectRemoteErrorConstraint<ChatProdAdvertCountDispatcher> {

    @Override
    public void callDispatcherMethod(ChatProdAdvertCountDispatcher target) {
        target.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(ChatProdAdvertCountDispatcher target, String value, Object vo) {
        // Only "QUERY_CHAT_PROD_ADVERT_COUNT" is handled and any other value does nothing. The vo
        // argument is cast to BaseVo, so an object of another type throws ClassCastException.
        switch (value){
            case "QUERY_CHAT_PROD_ADVERT_COUNT":
                target.remoteError((BaseVo)vo);
                break;
        }
    }

    @Override
    public String getValue(String method) {
        // Returns the key for "function" and the empty string for any other name; a null name
        // throws NullPointerException, as with any switch on a String.
        switch (method){
            case "function":
                return "QUERY_CHAT_PROD_ADVERT_COUNT";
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
        // Both paths return false, so no method name has its errors ignored.
        switch (method){
            case "function":
                return false;
        }
        return false;
    }
}
