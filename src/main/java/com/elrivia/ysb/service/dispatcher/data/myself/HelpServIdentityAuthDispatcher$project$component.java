/*
 * Answers per-method lookups for HelpServIdentityAuthDispatcher. callDispatcherMethod invokes
 * function. The getters map the key "function" to "HELP_SERV_IDENTITY_AUTH", with interception on
 * and errors not ignored; other keys give the empty string or false. callCustomRemoteErrorMethod
 * sends a remote error for that same config to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/*Dispatcher 代码生成*/

public class HelpServIdentityAuthDispatcher$project$component implements InjectDispatcherMethodConstraint<HelpServIdentityAuthDispatcher>,
    InjectRemoteErrorConstraint<HelpServIdentityAuthDispatcher>,AopRemoteConstraint{
    /*InjectDispatcherMethodConstraint*/

    public void callDispatcherMethod(HelpServIdentityAuthDispatcher o){
        o.function();
    }

    /*InjectRemoteErrorConstraint*/

    public void callCustomRemoteErrorMethod(HelpServIdentityAuthDispatcher o, String remoteConfig, Object value){
        // Only "HELP_SERV_IDENTITY_AUTH" reaches errorFunction, and any other config does nothing.
        // value is cast to BaseVo, so a value of another type throws ClassCastException. A null
        // remoteConfig makes the string switch throw NullPointerException.
        switch (remoteConfig){
            case "HELP_SERV_IDENTITY_AUTH":
            o.errorFunction((BaseVo)value);
            break;
        }
    }

    /*AopRemoteConstraint*/

    public String getValue(String key){
        switch (key){
            case "function":
                return "HELP_SERV_IDENTITY_AUTH";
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
     * Both branches return false, so no key ever ignores errors.
     */
    public boolean getIgnoreError(String key){
        switch (key){
            case "function":
                return false;
        }
        return false;
    }
}
