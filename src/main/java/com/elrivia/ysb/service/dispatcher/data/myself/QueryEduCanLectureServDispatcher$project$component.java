/*
 * Describes the lecture-service dispatcher's entry method to the framework by its name. "function"
 * maps to the remote key QUERY_EDU_CAN_LECTURE_SERV_LIST with interception on and error ignoring
 * off, and callDispatcherMethod runs function() directly. No paging or remote error interfaces are
 * implemented, which matches the annotations on function(). Unknown names give the empty string or
 * false.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduCanLectureServDispatcher$project$component implements
        InjectDispatcherMethodConstraint<QueryEduCanLectureServDispatcher>,
        AopRemoteConstraint {

    @Override
    public void callDispatcherMethod(QueryEduCanLectureServDispatcher dispatcher) {
        dispatcher.function();
    }



    @Override
    public String getValue(String method){

        switch (method) {
            case "function":
                return "QUERY_EDU_CAN_LECTURE_SERV_LIST";
            default:
                return "";
        }

    }

    @Override
    public boolean getIntercept(String method){

        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }

    }

    @Override
    public boolean getIgnoreError(String method){

        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }

    }

}
