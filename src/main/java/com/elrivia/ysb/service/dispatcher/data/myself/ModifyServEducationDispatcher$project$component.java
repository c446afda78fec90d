/*
 * Gives outside framework code a way into ModifyServEducationDispatcher's package-private methods:
 * it calls function and routes remote errors to error. It also answers per-method lookups keyed by
 * the method name "function": the remote value, whether to intercept, and whether to ignore
 * errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ModifyServEducationDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyServEducationDispatcher>,InjectRemoteErrorConstraint<ModifyServEducationDispatcher>,AopRemoteConstraint{

	public void callDispatcherMethod(ModifyServEducationDispatcher owner){
		owner.function();
	}

	/**
	 * This switch is keyed by the remote value, not the method name. The parameter must be a
	 * BaseVo or the cast throws ClassCastException, and unmatched types do nothing.
	 */
	public void callCustomRemoteErrorMethod(ModifyServEducationDispatcher owner,String type,Object parameter){
		switch(type){
			case "MODIFY_SERV_EDUCATION":
				owner.error((BaseVo)parameter);
				break;
		}
	}

	public boolean getIgnoreError(String type){
		switch(type){
			case "function":
				return false;
		}
		// Every type, known or not, yields false.
		return false;
	}

	public String getValue(String type){
		switch(type){
			case "function":
				return "MODIFY_SERV_EDUCATION";
		}
		// Any other type gets an empty string.
		return "";
	}

	public boolean getIntercept(String type){
		switch(type){
			case "function":
				return true;
		}
		return false;
	}
}
