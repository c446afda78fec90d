/*
 * Describes JoinContinueEducationDispatcher's function to the framework. callDispatcherMethod
 * invokes function directly, and the lookups answer per method name: key JOIN_CEDU, interception
 * on and error ignoring off for function.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Any other method name gets an empty key and false for both flags.
 */
public class JoinContinueEducationDispatcher$project$component implements InjectDispatcherMethodConstraint<JoinContinueEducationDispatcher>,AopRemoteConstraint{ public void callDispatcherMethod(JoinContinueEducationDispatcher dispatcherIns) { dispatcherIns.function(); }  public String getValue(String methodName) { switch(methodName) { case "function": return "JOIN_CEDU";default: return ""; } } public boolean getIntercept(String methodName) { switch(methodName) { case "function": return true;default: return false; } } public boolean getIgnoreError(String methodName) { switch(methodName) { case "function": return false;default: return false; } }  }
