/*
 * Lookup by method or API name for QueryEduSearchListDispatcher. onlyRequestSixData and
 * requestData both map to the QUERY_EDU_SEARCH_LIST API and are both intercepted; they differ only
 * in page limit. function is the entry point that chooses between them, and errors for the API go
 * to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryEduSearchListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryEduSearchListDispatcher>,InjectRemoteErrorConstraint<QueryEduSearchListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{
 public void callDispatcherMethod(QueryEduSearchListDispatcher target){
  // This calls the choosing method, not a request method directly.
  target.function();
 }
 public void callCustomRemoteErrorMethod(QueryEduSearchListDispatcher target,String apiName,Object result){
  switch (apiName) {
   // Only this API name reaches errorFunction, and a non-BaseVo result makes the cast throw.
   case "QUERY_EDU_SEARCH_LIST":target.errorFunction((BaseVo) result);
  }
 }
 public PagingEntity getPagingEntity(String methodName){
  switch (methodName){
   case "onlyRequestSixData":
    // A limit of 6 matches @InjectPaging(limit = 6) on onlyRequestSixData.
    return new PagingEntity("QUERY_EDU_SEARCH_LIST", 0, 6);
   case "requestData":
    // requestData pages with a limit of 20. The two methods share an API name but fetch different
    // amounts.
    return new PagingEntity("QUERY_EDU_SEARCH_LIST", 0, 20);
  }
  // function itself is not paged and gets null, as does any unknown name.
  return null;
 }
 public String getValue(String methodName){
  switch (methodName){
   case "onlyRequestSixData":
    return "QUERY_EDU_SEARCH_LIST";
   case "requestData":
    return "QUERY_EDU_SEARCH_LIST";
  }
  // Unknown names, including function, give an empty string.
  return "";
 }
 public boolean getIntercept(String methodName){
  switch (methodName){
   case "onlyRequestSixData":
    return true;
   case "requestData":
    return true;
  }
  return false;
 }
 public boolean getIgnoreError(String methodName){
  switch (methodName){
  }
  // No method opts out of error handling.
  return false;
 }
}
