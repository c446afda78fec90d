/*
 * Answers the framework's per-method lookups for QueryEduLectureTaskDetailListDispatcher: how to
 * invoke its dispatcher method, its remote key and paging entity, whether it is intercepted and
 * whether errors are ignored. Only the name function is recognised, and other names receive null,
 * an empty string or false. Each lookup compares the name's hash and then confirms it with equals,
 * so a different name that shares the hash still gets the default.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduLectureTaskDetailListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduLectureTaskDetailListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {
    public QueryEduLectureTaskDetailListDispatcher$project$component() {
    }

    /**
     * Calls function directly, which relies on the two classes sharing a package because function
     * is package-private.
     */
    @Override
    public void callDispatcherMethod(QueryEduLectureTaskDetailListDispatcher $this) {
        $this.function();
    }

    /**
     * Creates a new PagingEntity keyed QUERY_EDU_LECTURE_TASK_DETAIL_LIST for function on each
     * call, or returns null for other names. A null name throws NullPointerException at hashCode.
     */
    @Override
    public PagingEntity getPagingEntity(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            // The hash case has no break and always falls into this default, where methodIndex is
            // still -1 unless equals matched.
            default:
                switch(methodIndex) {
                    case 0:
                        return new PagingEntity("QUERY_EDU_LECTURE_TASK_DETAIL_LIST", 0, 20);
                    default:
                        return null;
                }
        }
    }

    @Override
    public String getValue(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            default:
                switch(methodIndex) {
                    case 0:
                        return "QUERY_EDU_LECTURE_TASK_DETAIL_LIST";
                    default:
                        return "";
                }
        }
    }

    @Override
    public boolean getIntercept(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            default:
                switch(methodIndex) {
                    case 0:
                        return true;
                    default:
                        return false;
                }
        }
    }

    /**
     * Every path ends in false: a match breaks to the closing return, and a mismatch returns from
     * default.
     */
    @Override
    public boolean getIgnoreError(String methodName) {
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    break;
                }
            default:
                return false;
        }
        return false;
    }
}
