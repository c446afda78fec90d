/*
 * Answers the framework's lookups for QueryLearningServListDispatcher: it invokes function and,
 * for the method name "function", reports paging, the tag QUERY_LEARNING_SERV_LIST and its flags.
 * It implements no remote-error constraint, so no custom error handler is routed.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryLearningServListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLearningServListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

  public void callDispatcherMethod(QueryLearningServListDispatcher obj) {
    obj.function();
  }
  public PagingEntity getPagingEntity(String methodName) {
    switch (methodName) {
      case "function" :
        // The value 20 matches the bare @InjectPaging on function; the dispatcher declaring limit
        // = 10 gets 10 instead.
        return new PagingEntity("QUERY_LEARNING_SERV_LIST",0,20);
      default:
        return null;
    }
  }
  public String getValue(String methodName) {
    switch (methodName) {
      case "function" :
        return "QUERY_LEARNING_SERV_LIST";
      default:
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
   * Both branches return false, so errors are not ignored for any method.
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
