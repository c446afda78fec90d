/*
 * Lets the framework reach SwornFollowerOperDispather's package-private members from inside the
 * same package. It runs the dispatcher method, sends remote errors for the SWORN_FOLLOWER_OPER key
 * to errorFunction, and answers per-method questions about remote interception by method name.
 */
package com.elrivia.ysb.service.dispatcher.data.colleague;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
* describe:组件反射注入类
*/
public class SwornFollowerOperDispather$project$component implements InjectDispatcherMethodConstraint<SwornFollowerOperDispather>, InjectRemoteErrorConstraint<SwornFollowerOperDispather>,AopRemoteConstraint {


	@Override
	public void callDispatcherMethod(SwornFollowerOperDispather object){
		object.function();
	}
	
	
	@Override
	public void callCustomRemoteErrorMethod(SwornFollowerOperDispather object,String module,Object param){
		// A null module throws NullPointerException here; unmatched keys are ignored.
		switch (module) {
			case "SWORN_FOLLOWER_OPER":
				// A param that is not a BaseVo throws ClassCastException.
				object.errorFunction((BaseVo)param);
				break;
			default:
		}
	}

	@Override
	public String getValue(String method) {
		switch (method) {
			case "function":
				return "SWORN_FOLLOWER_OPER";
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
			// No method is listed, so every name yields false.
			switch (method) {
			}
		return value;
	}
	
}
