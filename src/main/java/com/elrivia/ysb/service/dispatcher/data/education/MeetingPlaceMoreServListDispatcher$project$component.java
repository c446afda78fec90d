/*
 * Describes MeetingPlaceMoreServListDispatcher's function to the framework. callDispatcherMethod
 * invokes function directly, and per method name the lookups give the key
 * QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST, a paging entity, interception on and error ignoring off.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.PagingEntity;

/**
 * Only function gets a PagingEntity; any other name gets null, an empty key and false flags. The
 * 20 passed here is the same number the dispatcher compares the returned row count against.
 */
public class MeetingPlaceMoreServListDispatcher$project$component implements InjectDispatcherMethodConstraint<MeetingPlaceMoreServListDispatcher>,InjectPagingConstraint,AopRemoteConstraint{ public void callDispatcherMethod(MeetingPlaceMoreServListDispatcher dispatcherIns) { dispatcherIns.function(); }  public PagingEntity getPagingEntity(String methodName) { switch(methodName) { case "function": return new PagingEntity("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST", 0, 20);default: return null; } } public String getValue(String methodName) { switch(methodName) { case "function": return "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST";default: return ""; } } public boolean getIntercept(String methodName) { switch(methodName) { case "function": return true;default: return false; } } public boolean getIgnoreError(String methodName) { switch(methodName) { case "function": return false;default: return false; } }  }
