/*
 * Gives the framework access to ChangeServConfigDispatcher's package-private members from the same
 * package. It invokes function, sends CHANGE_SERV_CONFIG remote errors to remoteError, and reports
 * for each method name whether the call is remote-intercepted and under which key.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
* describe:组件反射注入类
*/
public class ChangeServConfigDispatcher$project$component implements InjectDispatcherMethodConstraint<ChangeServConfigDispatcher>, InjectRemoteErrorConstraint<ChangeServConfigDispatcher>,AopRemoteConstraint {


	@Override
	public void callDispatcherMethod(ChangeServConfigDispatcher object){
		object.function();
	}
	
	
	@Override
	public void callCustomRemoteErrorMethod(ChangeServConfigDispatcher object,String module,Object param){
		// Switching on a null module throws NullPointerException; any other key is dropped
		// silently.
		switch (module) {
			case "CHANGE_SERV_CONFIG":
				object.remoteError((BaseVo)param);
				break;
			default:
		}
	}

	@Override
	public String getValue(String method) {
		switch (method) {
			case "function":
				// Only function maps to a key; every other name falls through to the empty result
				// below.
				return "CHANGE_SERV_CONFIG";
		}
		return "";
	}

	@Override
	public boolean getIntercept(String method) {
		switch (method) {
			case "function":
				return true;
		}
		return false;
	}
	
	@Override
	public boolean getIgnoreError(String method) {
		boolean value = false;
			// With no cases, every method name gives false.
			switch (method) {
			}
		return value;
	}
	
}
