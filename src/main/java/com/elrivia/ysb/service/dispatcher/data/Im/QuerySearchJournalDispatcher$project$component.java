/*
 * Answers the framework's questions about QuerySearchJournalDispatcher by switching on a method
 * name or operation key. It calls function, sends errors for QUERY_JOURNAL_SEARCH_LIST to error,
 * and reports that function is intercepted, tied to that key and paged. Names it does not know get
 * null, an empty string or false. Switching on a null name throws NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchJournalDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchJournalDispatcher>,InjectRemoteErrorConstraint<QuerySearchJournalDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
    public void callDispatcherMethod(QuerySearchJournalDispatcher $target) {
        $target.function();
    }
    public void callCustomRemoteErrorMethod(QuerySearchJournalDispatcher $target,String  params,Object object) {
        // Only QUERY_JOURNAL_SEARCH_LIST reaches error, and the object is cast to BaseVo there.
        // Any other key does nothing.
        switch (params) {
            case "QUERY_JOURNAL_SEARCH_LIST":
                $target.error((BaseVo) object);
                break;
            default:
                break;
        }
    }

    public PagingEntity getPagingEntity(String methodName) {
        switch (methodName) {
            // The third argument matches the paging limit. A bare @InjectPaging gives 20 here,
            // while limit = 4 on the organization-common dispatcher gives 4.
            case "function" :return new PagingEntity("QUERY_JOURNAL_SEARCH_LIST",0,20);
            default:return null;        }
    }
    public String getValue(String methodName) {
        switch (methodName) {
            case "function" :return "QUERY_JOURNAL_SEARCH_LIST";
            default:return "";        }
    }
    public boolean getIntercept(String methodName) {
        switch (methodName) {
            case "function" :return true;
            default:return false;        }
    }
    public boolean getIgnoreError(String methodName) {
        // No method of this dispatcher ignores errors, so every name gives false.
        switch (methodName) {
            default:return false;        }
    }
}
