/*
 * Exposes ForwardLogDispatcher's package-private members to the framework from within the same
 * package. function is run on request, FORWARD_LOG remote errors go to errorFunction, and method
 * names map to their remote key and interception flag.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
* describe:组件反射注入类
*/
public class ForwardLogDispatcher$project$component implements InjectDispatcherMethodConstraint<ForwardLogDispatcher>, InjectRemoteErrorConstraint<ForwardLogDispatcher>,AopRemoteConstraint {


	@Override
	public void callDispatcherMethod(ForwardLogDispatcher object){
		object.function();
	}
	
	
	@Override
	public void callCustomRemoteErrorMethod(ForwardLogDispatcher object,String module,Object param){
		// A null module makes this switch throw NullPointerException; unknown modules are ignored.
		switch (module) {
			case "FORWARD_LOG":
				object.errorFunction((BaseVo)param);
				break;
			default:
		}
	}

	@Override
	public String getValue(String method) {
		switch (method) {
			// Only function maps to a key; any other name returns an empty string.
			case "function":
				return "FORWARD_LOG";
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
			switch (method) {
			}
		return value;
	}
	
}
