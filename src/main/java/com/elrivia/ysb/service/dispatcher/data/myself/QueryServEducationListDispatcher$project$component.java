/*
 * Supplies the framework's by-name answers for QueryServEducationListDispatcher. function is the
 * only method it invokes and recognises. It is keyed to QUERY_SERV_EDUCATION_LIST, intercepted,
 * and has errors not ignored. No remote-error hook is implemented.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryServEducationListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServEducationListDispatcher>,AopRemoteConstraint{
  @Override
  public void callDispatcherMethod(QueryServEducationListDispatcher caller)
  {
    caller.function();
  }

  @Override
  public String getValue(String methodName)
  {
    switch (methodName)
    {
      case "function": return "QUERY_SERV_EDUCATION_LIST";
    }
    // Unknown method names fall through to an empty key here, and to false in the flag methods
    // below.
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
