/*
 * Answers the framework's lookups for QueryLearningScoreDispatcher: it invokes function, routes
 * QUERY_LEARNING_SCORE errors to remoteError, and gives the remote tag and flags for "function".
 * It implements no paging constraint, which matches function having no @InjectPaging.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryLearningScoreDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryLearningScoreDispatcher>, InjectRemoteErrorConstraint<QueryLearningScoreDispatcher>, AopRemoteConstraint {

  public void callDispatcherMethod(QueryLearningScoreDispatcher obj) {
    obj.function();
  }
  public void callCustomRemoteErrorMethod(QueryLearningScoreDispatcher obj,String tag, Object result) {
    switch (tag) {
      // Other tags fall through without calling anything; the result must be a BaseVo or the cast
      // throws.
      case "QUERY_LEARNING_SCORE":
        obj.remoteError((BaseVo) result);
        break;
    }
  }
  public String getValue(String methodName) {
    switch (methodName) {
      case "function" :
        return "QUERY_LEARNING_SCORE";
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
   * Both branches return false, so errors are not ignored.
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
