/*
 * Maps BeforeAnswerHandOffDispatcher's members to the I42_NOT_ANSWER_HANGOFF_VISIT action through
 * string switches. Framework code calls function through callDispatcherMethod and sends error
 * responses for that action to the error method. The getters tell whether a method is intercepted,
 * which action it uses, and whether its errors are ignored. Unmatched strings yield an empty
 * string, false, or no call at all.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class BeforeAnswerHandOffDispatcher$project$component implements  InjectDispatcherMethodConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.BeforeAnswerHandOffDispatcher>,  InjectRemoteErrorConstraint<com.elrivia.ysb.ysb.RemoteDispatcher.BeforeAnswerHandOffDispatcher>,  AopRemoteConstraint {

    public void callDispatcherMethod(com.elrivia.ysb.ysb.RemoteDispatcher.BeforeAnswerHandOffDispatcher dispatcher) {
        dispatcher.function();
    }

    public void callCustomRemoteErrorMethod(com.elrivia.ysb.ysb.RemoteDispatcher.BeforeAnswerHandOffDispatcher dispatcher,String action,Object response) {
        switch(action){
         case "I42_NOT_ANSWER_HANGOFF_VISIT":
            // The cast is unchecked: only a BaseVo response reaches error, and anything else
            // throws ClassCastException.
            dispatcher.error((BaseVo) response);
            break;
        }
    }

    public String getValue(String methodName){
        // The default is an empty string rather than null, so callers can compare it without a
        // null check.
        String result = "" ;
        switch(methodName){
         case "function":
            result = "I42_NOT_ANSWER_HANGOFF_VISIT";
            break;
        }
        return result;
    }

    public boolean getIntercept(String methodName){
        boolean result = false ;
        switch(methodName){
         case "function":
            result = true;
            break;
        }
        return result;
    }

    public boolean getIgnoreError(String methodName){
        boolean result = false ;
        // There are no cases here, so the result stays false for every name.
        switch(methodName){
        }
        return result;
    }

}
