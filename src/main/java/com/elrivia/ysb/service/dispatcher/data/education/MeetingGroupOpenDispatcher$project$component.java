/*
 * Describes MeetingGroupOpenDispatcher's function to the framework. callDispatcherMethod invokes
 * function directly, and the lookups answer per method name: key CHANGE_MEETING_GROUP_OPEN,
 * interception on and error ignoring off for function.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Any other method name gets an empty key and false for both flags.
 */
public class MeetingGroupOpenDispatcher$project$component implements InjectDispatcherMethodConstraint<MeetingGroupOpenDispatcher>,AopRemoteConstraint{ public void callDispatcherMethod(MeetingGroupOpenDispatcher dispatcherIns) { dispatcherIns.function(); }  public String getValue(String methodName) { switch(methodName) { case "function": return "CHANGE_MEETING_GROUP_OPEN";default: return ""; } } public boolean getIntercept(String methodName) { switch(methodName) { case "function": return true;default: return false; } } public boolean getIgnoreError(String methodName) { switch(methodName) { case "function": return false;default: return false; } }  }
