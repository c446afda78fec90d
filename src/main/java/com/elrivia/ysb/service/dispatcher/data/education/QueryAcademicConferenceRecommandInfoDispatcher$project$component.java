/*
 * Maps method names and remote keys to calls on the recommendation-info dispatcher. Only
 * "function" is intercepted and keyed. An error arriving under that key is routed to the
 * dispatcher's error() method.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcademicConferenceRecommandInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceRecommandInfoDispatcher>, InjectRemoteErrorConstraint<QueryAcademicConferenceRecommandInfoDispatcher>, AopRemoteConstraint { 
public void callDispatcherMethod(QueryAcademicConferenceRecommandInfoDispatcher target){
target.function();
}
public void callCustomRemoteErrorMethod(QueryAcademicConferenceRecommandInfoDispatcher target,String method,Object data) {
// Switches on the remote key, not on a method name. Keys with no matching case do nothing.
switch (method) { 
// If data is not a BaseVo, this cast throws ClassCastException before error() runs.
case "QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO":target.error((BaseVo) data);break;
}
 }
public boolean getIgnoreError(String method) {
// The switch has no cases, so this returns false for every method.
switch (method) { 
}
return false;
}
public boolean getIntercept(String method) {
switch (method) { 
case "function":return true;
}
return false;
}
public String getValue(String method) {
switch (method) { 
case "function":return "QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO";
}
return "";
}
}
