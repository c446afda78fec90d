/*
 * Bridges the framework to ModifyScienceRecordDispatcher: it forwards to function and before, maps
 * the method name "function" to the tag MODIFY_SCIENCE_RECORD, marks it intercepted and never
 * ignores its errors. Any other name gets "" or false, and a null name throws NullPointerException
 * from the string switch.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * No remote-error hook is implemented, so no custom error method of the dispatcher is called
 * through this class.
 */
public class ModifyScienceRecordDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyScienceRecordDispatcher>,InjectDispatcherMethodBeforeConstraint<ModifyScienceRecordDispatcher>, AopRemoteConstraint {
    @Override public void callDispatcherMethod(ModifyScienceRecordDispatcher target){ target.function();}

    @Override public void callDispatcherMethodBefore(ModifyScienceRecordDispatcher target){ target.before();}


    public String getValue(String name) {
        switch (name){
        case "function":return "MODIFY_SCIENCE_RECORD";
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
