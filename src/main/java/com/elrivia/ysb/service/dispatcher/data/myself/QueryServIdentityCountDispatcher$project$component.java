/*
 * Answers framework lookups by method name for QueryServIdentityCountDispatcher. function is
 * invoked through callDispatcherMethod and is reported as QUERY_SERV_IDENTITY_COUNT, intercepted,
 * with errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryServIdentityCountDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServIdentityCountDispatcher>,AopRemoteConstraint{
  @Override
  public void callDispatcherMethod(QueryServIdentityCountDispatcher caller)
  {
    caller.function();
  }

  @Override
  public String getValue(String methodName)
  {
    switch (methodName)
    {
      case "function": return "QUERY_SERV_IDENTITY_COUNT";
    }
    // An empty key is returned for names not handled.
    return "";
  }

  @Override
  public boolean getIntercept(String methodName)
  {
    switch (methodName)
    {
      case "function": return true;
    }
    // Any name other than function reports false, so only function is intercepted.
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
