/*
 * Lets the framework call WithdrawValidateDispatcher.function and look up its remote key and flags
 * by method name. It has no remote-error routing.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class WithdrawValidateDispatcher$project$component implements  InjectDispatcherMethodConstraint< WithdrawValidateDispatcher

  >,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(WithdrawValidateDispatcher target){
		target.function();
		return;
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":{
				return "SCHOLARSHIP_WITHDRAW_VALIDATE";
			}
		}
		// Any name other than function maps to an empty key.
		return "";
	}

	@Override
	public boolean getIntercept(String methodName) {
		switch(methodName){
			case "function":{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		switch(methodName){
			case "function":{
				return false;
			}
		}
		// Errors are never ignored for any method name.
		return false;
	}
}
