/*
 * Name-keyed lookup for QuerySpeechListDispatcher: it invokes function(), maps it to the
 * QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST remote action with interception on and errors
 * not ignored, and routes that action's failure response to errorFunction(). Unknown method or
 * action names give an empty string, false, or no call.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySpeechListDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySpeechListDispatcher> , InjectRemoteErrorConstraint<QuerySpeechListDispatcher> , AopRemoteConstraint {


    @Override
    public void callDispatcherMethod(QuerySpeechListDispatcher o){
        o.function();
    }

    @Override
    public void callCustomRemoteErrorMethod(QuerySpeechListDispatcher o,String fromActionName, Object fromRespObj){
        switch (fromActionName){
            // The error handler here is errorFunction, not error as in sibling components, and it
            // takes the response cast to BaseVo.
            case "QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST" : o.errorFunction((BaseVo)fromRespObj);break;
        }
    }


    @Override
    public String getValue(String fromMethodName) {
        switch (fromMethodName){
            case "function": return "QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST";
        }
        return "";
    }

    @Override
    public boolean getIntercept(String fromMethodName) {
        switch (fromMethodName){
            case "function": return true;
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String fromMethodName) {
        switch (fromMethodName){
            case "function": return false;
        }
        return false;
    }
}
