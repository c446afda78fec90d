/*
 * Answers the framework's lookups for QueryLearningProcessListDispatcher. It invokes function,
 * routes remote errors tagged QUERY_LEARNING_PROCESS_LIST to romoteError, and reports paging, the
 * remote tag and the intercept and ignore-error flags for the method name "function". Any other
 * name gets null, an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryLearningProcessListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLearningProcessListDispatcher>, InjectRemoteErrorConstraint<QueryLearningProcessListDispatcher>, InjectPagingConstraint, AopRemoteConstraint {

  public void callDispatcherMethod(QueryLearningProcessListDispatcher obj) {
    obj.function();
  }
  public void callCustomRemoteErrorMethod(QueryLearningProcessListDispatcher obj,String tag, Object result) {
    // Only QUERY_LEARNING_PROCESS_LIST is routed; any other tag falls through and no handler runs.
    switch (tag) {
      case "QUERY_LEARNING_PROCESS_LIST":
        // The result is cast to BaseVo, so a result of another type throws ClassCastException
        // here.
        obj.romoteError((BaseVo) result);
        break;
    }
  }
  public PagingEntity getPagingEntity(String methodName) {
    switch (methodName) {
      case "function" :
        // The 10 mirrors the limit = 10 on function's @InjectPaging, half the 20 used by the other
        // paged dispatchers here.
        return new PagingEntity("QUERY_LEARNING_PROCESS_LIST",0,10);
      default:
        return null;
    }
  }
  public String getValue(String methodName) {
    switch (methodName) {
      case "function" :
        return "QUERY_LEARNING_PROCESS_LIST";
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
   * Both branches return false, so a failure of function is never ignored.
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
