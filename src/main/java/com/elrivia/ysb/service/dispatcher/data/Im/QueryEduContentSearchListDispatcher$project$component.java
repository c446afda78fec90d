/*
 * Lookup by method or API name for QueryEduContentSearchListDispatcher. It invokes function() and
 * forwards QUERY_EDU_CONTENT_SEARCH_LIST errors to errorFunction. It also describes function as an
 * intercepted, paged remote call to that API.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduContentSearchListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduContentSearchListDispatcher>,InjectRemoteErrorConstraint<QueryEduContentSearchListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
 public void callDispatcherMethod(QueryEduContentSearchListDispatcher target){
  target.function();
 }
 public void callCustomRemoteErrorMethod(QueryEduContentSearchListDispatcher target,String apiName,Object result){
  switch (apiName) {
   // Other API names fall through and do nothing. A result that is not a BaseVo makes the cast
   // throw.
   case "QUERY_EDU_CONTENT_SEARCH_LIST":target.errorFunction((BaseVo) result);
  }
 }
 public PagingEntity getPagingEntity(String methodName){
  switch (methodName){
   case "function":
    // The paging entity carries the API name, 0 and a limit of 20. Compare the six-item search,
    // whose limit 6 matches its @InjectPaging(limit = 6).
    return new PagingEntity("QUERY_EDU_CONTENT_SEARCH_LIST", 0, 20);
  }
  // Names without paging get null, so a caller must check before use.
  return null;
 }
 public String getValue(String methodName){
  switch (methodName){
   case "function":
    return "QUERY_EDU_CONTENT_SEARCH_LIST";
  }
  // Unknown names give an empty string, not null.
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
  // No method opts out of error handling, so this is always false.
  return false;
 }
}
