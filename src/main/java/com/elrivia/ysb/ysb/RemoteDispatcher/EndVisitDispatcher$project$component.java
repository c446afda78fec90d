/*
 * Answers the framework's per-method questions about EndVisitDispatcher. It invokes function and
 * gives function the remote key I34_DOC_HANGOFF_VISIT. It also gives that method its intercept and
 * ignore-error flags, and it routes an error that carries the same key to the dispatcher's error
 * method.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class EndVisitDispatcher$project$component implements InjectDispatcherMethodConstraint<EndVisitDispatcher>,  InjectRemoteErrorConstraint<EndVisitDispatcher>,  AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(EndVisitDispatcher target) {
		target.function();
	}		

	@Override
	public void callCustomRemoteErrorMethod(EndVisitDispatcher target, String value, Object vo) {
	// Any other key does nothing, and a null key throws as a switch on a String does. vo has to be
	// a BaseVo, or the cast throws.
	switch (value) {
		case "I34_DOC_HANGOFF_VISIT":
			target.error((BaseVo) vo);
			break;
	}}
	

	@Override
	public String getValue(String methodName) {	
	switch (methodName) {
		case "function":
			return "I34_DOC_HANGOFF_VISIT";
		default:
			return "";
	}}

	@Override
	public boolean getIntercept(String methodName){	
	switch (methodName) {
		case "function":
			return true;
		default:
			return false;
	}}

	@Override
	public boolean getIgnoreError(String methodName){	
	// Both branches return false, so no method name has its errors ignored.
	switch (methodName) {
		case "function":
			return false;
		default:
			return false;
	}}

}
