/*
 * Answers by-name framework queries for QueryServHelpIdentityLogListDispatcher, and recognises
 * only the name function. It invokes function and keys it to QUERY_SERV_HELP_IDENTITY_LOG_LIST.
 * function is marked as intercepted with errors not ignored, and it is given paging settings.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryServHelpIdentityLogListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryServHelpIdentityLogListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
  @Override
  public void callDispatcherMethod(QueryServHelpIdentityLogListDispatcher caller)
  {
    caller.function();
  }

  @Override
  public PagingEntity getPagingEntity(String methodName)
  {
    switch (methodName)
    {
      // Builds a new PagingEntity on each call, from the same key as getValue together with the
      // values 0 and 20.
      case "function": return new PagingEntity("QUERY_SERV_HELP_IDENTITY_LOG_LIST",0,20);
    }
    // Unlike the other lookups, an unknown name yields null here rather than an empty value.
    return null;
  }

  @Override
  public String getValue(String methodName)
  {
    switch (methodName)
    {
      case "function": return "QUERY_SERV_HELP_IDENTITY_LOG_LIST";
    }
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
