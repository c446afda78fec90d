/*
 * Gives outside framework code a way to call ModifyServIconDispatcher's package-private function.
 * It also answers per-method lookups keyed by the method name "function": the remote value,
 * whether to intercept, and whether to ignore errors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ModifyServIconDispatcher$project$component implements InjectDispatcherMethodConstraint<ModifyServIconDispatcher>,AopRemoteConstraint{

	public void callDispatcherMethod(ModifyServIconDispatcher owner){
		owner.function();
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
				return "MODIFY_SERV_ICON";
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
