/*
 * Lookup by method or API name for QueryDeduDispatcher. It invokes function(), routes
 * QUERY_DEDU_DEPARTMENT_SERV_LIST errors to errorFunction, and reports function as an intercepted
 * remote call under that API name.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryDeduDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDeduDispatcher>,InjectRemoteErrorConstraint<QueryDeduDispatcher>,AopRemoteConstraint{
 public void callDispatcherMethod(QueryDeduDispatcher target){
  target.function();
 }
 public void callCustomRemoteErrorMethod(QueryDeduDispatcher target,String apiName,Object result){
  switch (apiName) {
   // Only this API name reaches errorFunction, and any other name is silently ignored. result must
   // be a BaseVo, or the cast throws.
   case "QUERY_DEDU_DEPARTMENT_SERV_LIST":target.errorFunction((BaseVo) result);
  }
 }
 public String getValue(String methodName){
  switch (methodName){
   case "function":
    return "QUERY_DEDU_DEPARTMENT_SERV_LIST";
  }
  // Unknown method names map to an empty string, not null.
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
  // No method is listed, so every name gives false.
  switch (methodName){
  }
  return false;
 }
}
