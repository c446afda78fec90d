/*
 * Bridges the framework to QueryLoginCertTypeListDispatcher: it forwards only to function, with no
 * before or error hook, and maps the method name "function" to the tag QUERY_LOGIN_CERT_TYPE_LIST,
 * marked intercepted with errors never ignored. Any other name gets "" or false.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryLoginCertTypeListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLoginCertTypeListDispatcher>, AopRemoteConstraint {
    @Override public void callDispatcherMethod(QueryLoginCertTypeListDispatcher target){ target.function();}


    public String getValue(String name) {
        switch (name){
        case "function":return "QUERY_LOGIN_CERT_TYPE_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String name) {
        switch (name){
        case "function":return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String name) {
        switch (name){
        case "function":return false;
        }
        return false;
    }
}
