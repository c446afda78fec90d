/*
 * Tells the framework that JournalConfigInfoDispatcher's function is intercepted as the remote
 * call QUERY_CHAT_JOURNAL_CONFIG_INFO with errors not ignored, and runs that function as the
 * dispatcher step.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class JournalConfigInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<JournalConfigInfoDispatcher>, AopRemoteConstraint{ 
  	@Override
	public void  callDispatcherMethod(JournalConfigInfoDispatcher target) {
		target. function();
	}
	@Override
	public String getValue(String methodName){
	// Only the name function maps to a key; any other method gets an empty string and, below, no
	// interception.
	String value="";
	switch (methodName) {
		case "function":
			value = "QUERY_CHAT_JOURNAL_CONFIG_INFO";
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
