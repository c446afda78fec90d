/*
 * Gives the framework direct calls into ScholarshipSinglePackageDispatcher. It runs function,
 * sends remote errors for CREATE_SCHOLARSHIP_SINGLE_PACKAGE to errorFunction, and answers lookups
 * of the remote key and flags by method name.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ScholarshipSinglePackageDispatcher$project$component implements  InjectDispatcherMethodConstraint< ScholarshipSinglePackageDispatcher

  >,InjectRemoteErrorConstraint< ScholarshipSinglePackageDispatcher

  >,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(ScholarshipSinglePackageDispatcher target){
		target.function();
		return;
	}

	@Override
	public void callCustomRemoteErrorMethod(ScholarshipSinglePackageDispatcher target,String key,Object state) {
		// Any other key falls through with no call. For this key the state object must be a
		// BaseVo, or the cast throws ClassCastException.
		switch(key){
			case "CREATE_SCHOLARSHIP_SINGLE_PACKAGE":{
				target.errorFunction((BaseVo)state);
				return;
			}
		}
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":{
				return "CREATE_SCHOLARSHIP_SINGLE_PACKAGE";
			}
		}
		// Any name other than function gets an empty key.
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
		// Both branches return false, so errors are never ignored for any method name.
		switch(methodName){
			case "function":{
				return false;
			}
		}
		return false;
	}
}
