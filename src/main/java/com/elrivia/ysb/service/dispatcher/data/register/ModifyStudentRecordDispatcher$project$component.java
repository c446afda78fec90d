/*
 * Bridges the framework to ModifyStudentRecordDispatcher: it forwards to function and before, maps
 * the method name "function" to the tag MODIFY_STUDENT_RECORD, marks it intercepted and never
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
public class ModifyStudentRecordDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyStudentRecordDispatcher>,InjectDispatcherMethodBeforeConstraint<ModifyStudentRecordDispatcher>, AopRemoteConstraint {
    @Override public void callDispatcherMethod(ModifyStudentRecordDispatcher target){ target.function();}

    @Override public void callDispatcherMethodBefore(ModifyStudentRecordDispatcher target){ target.before();}


    public String getValue(String name) {
        switch (name){
        case "function":return "MODIFY_STUDENT_RECORD";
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
