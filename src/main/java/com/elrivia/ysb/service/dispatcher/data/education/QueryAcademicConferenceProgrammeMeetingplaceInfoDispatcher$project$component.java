/*
 * Answers the framework's per-method questions for the meeting-place dispatcher by switching on a
 * method name. Only "function" matches: it is marked for interception and mapped to its remote
 * key, and callDispatcherMethod invokes it directly.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher>, AopRemoteConstraint { 
public void callDispatcherMethod(QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher target){
target.function();
}
public boolean getIgnoreError(String method) {
// The switch has no cases, so every method name yields false and no method's errors are ignored.
switch (method) { 
}
return false;
}
public boolean getIntercept(String method) {
// A null method name throws NullPointerException here, as it does in each switch on a String.
switch (method) { 
case "function":return true;
}
return false;
}
public String getValue(String method) {
switch (method) { 
case "function":return "QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO";
}
return "";
}
}
