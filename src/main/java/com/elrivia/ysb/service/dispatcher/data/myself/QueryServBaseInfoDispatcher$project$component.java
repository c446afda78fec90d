/*
 * Answers the framework's per-method-name lookups for QueryServBaseInfoDispatcher, and recognises
 * only the name function. It calls function and maps it to the remote key QUERY_SERV_BASE_INFO,
 * with interception on and errors not ignored. Remote errors for that key are forwarded to
 * errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryServBaseInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServBaseInfoDispatcher>,InjectRemoteErrorConstraint<QueryServBaseInfoDispatcher>,AopRemoteConstraint{
  @Override
  public void callDispatcherMethod(QueryServBaseInfoDispatcher caller)
  {
    caller.function();
  }

  @Override
  public void callCustomRemoteErrorMethod(QueryServBaseInfoDispatcher caller, String methodName, Object object)
  {
    switch (methodName)
    {
      // The error object is cast to BaseVo, so any other payload type throws ClassCastException
      // here. Other keys are silently ignored.
      case "QUERY_SERV_BASE_INFO": caller.errorFunction((BaseVo) object);break;

    }
  }

  @Override
  public String getValue(String methodName)
  {
    switch (methodName)
    {
      case "function": return "QUERY_SERV_BASE_INFO";
    }
    // Names other than function get an empty key here.
    return "";
  }

  @Override
  public boolean getIntercept(String methodName)
  {
    switch (methodName)
    {
      case "function": return true;
    }
    return false;
  }

  @Override
  public boolean getIgnoreError(String methodName)
  {
    switch (methodName)
    {
      case "function": return false;
    }
    return false;
  }
}
