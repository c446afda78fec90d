/*
 * Answers the framework's per-method lookups for QueryInviteHisListDispatcher. It invokes function
 * on request and, by method name, reports its paging setup, its remote tag QUERY_INVITE_HIS_LIST
 * and its intercept and ignore-error flags. Only the name "function" gets non-default answers.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryInviteHisListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryInviteHisListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

  public void callDispatcherMethod(QueryInviteHisListDispatcher obj) {
    obj.function();
  }
  public PagingEntity getPagingEntity(String methodName) {
    switch (methodName) {
      case "function" :
        // The last value tracks the paging limit: the bare @InjectPaging gives 20 here, while
        // QueryLearningProcessListDispatcher's limit = 10 gives 10.
        return new PagingEntity("QUERY_INVITE_HIS_LIST",0,20);
      default:
        return null;
    }
  }
  public String getValue(String methodName) {
    switch (methodName) {
      case "function" :
        return "QUERY_INVITE_HIS_LIST";
      default:
        // An unknown method name gets an empty tag rather than null.
        return "";
    }
  }
  public boolean getIntercept(String methodName) {
    switch (methodName) {
      case "function" :
        return true;
      default:
        return false;
    }
  }
  /**
   * Both branches return false, so errors are not ignored for any method name.
   */
  public boolean getIgnoreError(String methodName) {
    switch (methodName) {
      case "function" :
        return false;
      default:
        return false;
    }
  }
}
