/*
 * Bridges the framework to ModifyLoginRecordDispatcher without reflection: it forwards calls to
 * function, before and error, and answers per-method lookups for the remote tag and flags. Only
 * the method name "function" is recognised; any other name gets the empty tag or false, and a null
 * name throws NullPointerException from the string switch.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ModifyLoginRecordDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyLoginRecordDispatcher>,InjectDispatcherMethodBeforeConstraint<ModifyLoginRecordDispatcher>,InjectRemoteErrorConstraint<ModifyLoginRecordDispatcher>, AopRemoteConstraint {
    @Override public void callDispatcherMethod(ModifyLoginRecordDispatcher target){ target.function();}

    @Override public void callDispatcherMethodBefore(ModifyLoginRecordDispatcher target){ target.before();}

    /**
     * Unknown tags are ignored, while the MODIFY_LOGIN_RECORD tag with an object that is not a
     * BaseVo throws ClassCastException.
     */
    @Override public void callCustomRemoteErrorMethod(ModifyLoginRecordDispatcher target,String tag,Object object){
        switch (tag){
        case "MODIFY_LOGIN_RECORD":
            target.error((BaseVo)object);
            break;
        }
    }

    public String getValue(String name) {
        switch (name){
        case "function":return "MODIFY_LOGIN_RECORD";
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
