/*
 * Supplies per-method settings for the recommendation-list dispatcher by switching on the method
 * name. "function" is intercepted, keyed and given a paging entity. Every other name falls through
 * to the default answers.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryAcademicConferenceRecommendListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceRecommendListDispatcher>, InjectPagingConstraint, AopRemoteConstraint { 
public void callDispatcherMethod(QueryAcademicConferenceRecommendListDispatcher target){
target.function();
}
public PagingEntity getPagingEntity(String method) {
switch (method) { 
// The 10 here matches the limit=10 in function()'s @InjectPaging annotation.
case "function":return new PagingEntity("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST",0,10);
}
// Methods without paging get null rather than an entity.
return null;
}
public boolean getIgnoreError(String method) {
// The switch has no cases, so every method name gives false.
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
case "function":return "QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST";
}
return "";
}
}
