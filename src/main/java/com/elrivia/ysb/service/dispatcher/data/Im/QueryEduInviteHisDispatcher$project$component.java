/*
 * Lookup by method name for QueryEduInviteHisDispatcher. It invokes function() and marks function
 * as an intercepted, paged remote call to QUERY_EDU_INVITE_HIS_LIST. It implements no remote-error
 * interface, so this API has no custom error method.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryEduInviteHisDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduInviteHisDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
 public void callDispatcherMethod(QueryEduInviteHisDispatcher target){
  target.function();
 }
 public PagingEntity getPagingEntity(String methodName){
  switch (methodName){
   case "function":
    // The paging arguments match the content search list: the API name, 0 and a limit of 20.
    return new PagingEntity("QUERY_EDU_INVITE_HIS_LIST", 0, 20);
  }
  // Unpaged or unknown names get null.
  return null;
 }
 public String getValue(String methodName){
  switch (methodName){
   case "function":
    return "QUERY_EDU_INVITE_HIS_LIST";
  }
  return "";
 }
 public boolean getIntercept(String methodName){
  switch (methodName){
   case "function":
    return true;
  }
  return false;
 }
 public boolean getIgnoreError(String methodName){
  switch (methodName){
  }
  // Always false: no method ignores errors.
  return false;
 }
}
