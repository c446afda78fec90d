/*
 * Answers per-method lookups for LanguagePackListDispatcher. callDispatcherMethod invokes
 * function. The getters map the key "function" to "QUERY_LANGUAGE_PACK_LIST", with interception on
 * and errors not ignored. Any other key returns the empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/*Dispatcher 代码生成*/

public class LanguagePackListDispatcher$project$component implements InjectDispatcherMethodConstraint<LanguagePackListDispatcher>,AopRemoteConstraint{
    /*InjectDispatcherMethodConstraint*/

    public void callDispatcherMethod(LanguagePackListDispatcher o){
        o.function();
    }

    /*AopRemoteConstraint*/

    public String getValue(String key){
        switch (key){
            case "function":
                return "QUERY_LANGUAGE_PACK_LIST";
        }
        return "";
    }

    public boolean getIntercept(String key){
        switch (key){
            case "function":
                return true;
        }
        return false;
    }

    /**
     * Both paths return false, so this is false for every key.
     */
    public boolean getIgnoreError(String key){
        switch (key){
            case "function":
                return false;
        }
        return false;
    }
}
