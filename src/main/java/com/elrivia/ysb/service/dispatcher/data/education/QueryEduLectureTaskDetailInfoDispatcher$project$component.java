/*
 * Answers the framework's per-method lookups for QueryEduLectureTaskDetailInfoDispatcher: how to
 * invoke its dispatcher method, its remote key, whether it is intercepted and whether errors are
 * ignored. It has no paging lookup. Only the name function is recognised, and other names get an
 * empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryEduLectureTaskDetailInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduLectureTaskDetailInfoDispatcher>, AopRemoteConstraint {
    public QueryEduLectureTaskDetailInfoDispatcher$project$component() {
    }

    /**
     * Invokes the package-private function, which works because this class is in the same package.
     */
    @Override
    public void callDispatcherMethod(QueryEduLectureTaskDetailInfoDispatcher $this) {
        $this.function();
    }

    /**
     * Returns QUERY_EDU_LECTURE_TASK_DETAIL_INFO, matching the AopRemote annotation, for function,
     * and an empty string otherwise. A null name throws NullPointerException.
     */
    @Override
    public String getValue(String methodName) {
        byte methodIndex = -1;
        switch(methodName.hashCode()) {
            case 1380938712:
                if (methodName.equals("function")) {
                    methodIndex = 0;
                }
            // Reached on every call because the hash case has no break, and methodIndex is 0 only
            // after equals matched.
            default:
                switch(methodIndex) {
                    case 0:
                        return "QUERY_EDU_LECTURE_TASK_DETAIL_INFO";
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
     * Returns false whether or not the name matches, because the break leads to return false and
     * default also returns false.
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
