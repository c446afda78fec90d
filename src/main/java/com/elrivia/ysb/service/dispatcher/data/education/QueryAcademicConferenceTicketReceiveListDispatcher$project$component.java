/*
 * Supplies per-method settings for the ticket-receive-list dispatcher by switching on the method
 * name. "function" is intercepted, given its remote key, and given a paging entity. Any other name
 * gets the default answers: null, false or an empty key.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class QueryAcademicConferenceTicketReceiveListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceTicketReceiveListDispatcher>, InjectPagingConstraint, AopRemoteConstraint { 
public void callDispatcherMethod(QueryAcademicConferenceTicketReceiveListDispatcher target){
target.function();
}
public PagingEntity getPagingEntity(String method) {
switch (method) { 
// The entity carries 20, although the @InjectPaging annotation on function() names no limit.
case "function":return new PagingEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST",0,20);
}
// Names other than "function" get null, not an entity.
return null;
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
case "function":return "QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST";
}
return "";
}
}
