/*
 * Connects WithdrawPreDispatcher to the framework by name. callDispatcherMethod runs function, and
 * remote errors keyed SCHOLARSHIP_WITHDRAW_PRE go to errorFunction with the state cast to BaseVo.
 * Lookups for function return that key, with interception on and errors not ignored.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class WithdrawPreDispatcher$project$component implements  InjectDispatcherMethodConstraint< WithdrawPreDispatcher

  >,InjectRemoteErrorConstraint< WithdrawPreDispatcher

  >,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(WithdrawPreDispatcher target){
		target.function();
		return;
	}

	@Override
	public void callCustomRemoteErrorMethod(WithdrawPreDispatcher target,String key,Object state) {
		// Keys other than SCHOLARSHIP_WITHDRAW_PRE fall through and return without calling
		// anything.
		switch(key){
			case "SCHOLARSHIP_WITHDRAW_PRE":{
				target.errorFunction((BaseVo)state);
				return;
			}
		}
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":{
				return "SCHOLARSHIP_WITHDRAW_PRE";
			}
		}
		// Unknown method names get an empty key here, and no interception below.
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
		return false;
	}
}
