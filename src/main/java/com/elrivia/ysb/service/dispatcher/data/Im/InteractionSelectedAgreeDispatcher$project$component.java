/*
 * Tells the framework that InteractionSelectedAgreeDispatcher's function is intercepted as the
 * remote call INTERACTION_SELECTED_AGREE with errors not ignored, and runs that function as the
 * dispatcher step.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class InteractionSelectedAgreeDispatcher$project$component implements InjectDispatcherMethodConstraint<InteractionSelectedAgreeDispatcher>, AopRemoteConstraint{ 
  	@Override
	public void  callDispatcherMethod(InteractionSelectedAgreeDispatcher target) {
		target. function();
	}
	@Override
	public String getValue(String methodName){
	// Any method name other than function gets an empty key, no interception and no error
	// ignoring.
	String value="";
	switch (methodName) {
		case "function":
			value = "INTERACTION_SELECTED_AGREE";
			break;
		}
		return value;
	}

	@Override
	public boolean getIntercept(String methodName){
		boolean intercept = false;
		switch (methodName) {
			case "function":
				intercept = true;
			break;
		}
		return intercept;
	}

	@Override
	public boolean getIgnoreError(String methodName){
		boolean ignoreError = false;
		switch (methodName) {
			case "function":
				ignoreError = false;
				break;
		}
		return ignoreError;
	}
}
