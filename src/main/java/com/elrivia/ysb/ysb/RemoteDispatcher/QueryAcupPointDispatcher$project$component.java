/*
 * Maps framework callbacks onto a QueryAcupPointDispatcher by string keys. callDispatcherMethod
 * runs function; getValue, getIntercept and getIgnoreError answer for function by name;
 * callCustomRemoteErrorMethod passes a G30_ACUPOINT_LIST failure to error. Each switch tests
 * String.hashCode and then equals, so a hash collision cannot select a branch.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryAcupPointDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcupPointDispatcher>, InjectRemoteErrorConstraint<QueryAcupPointDispatcher>, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(QueryAcupPointDispatcher bean) {
		bean.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QueryAcupPointDispatcher bean,String method,Object arg) {
		boolean _equals;
		// Any other key leaves _equals false and the call is a no-op. A non-BaseVo arg fails the
		// cast, and a null method throws on hashCode.
		switch (method.hashCode()) {
			case 1718793893:
				_equals = method.equals("G30_ACUPOINT_LIST");
				break;
			default:
				_equals = false;
				break;
		}
		switch (_equals?0:1){
			case 0:
				//G30_ACUPOINT_LIST
				bean.error((BaseVo)arg);
				break;
		}
	}
	
	@Override
	public String getValue(String method) {
	    // Only function gets a key; other names, and colliding hashes that fail equals and fall
	    // through, return the empty result.
	    switch (method.hashCode()) {
			case 1380938712:
				if (method.equals("function")) {
					return "G30_ACUPOINT_LIST";
				}
			default:
		}
		return "";
	 }
	
	@Override
	public boolean getIntercept(String method) {
		switch (method.hashCode()) {
			case 1380938712:
				if (method.equals("function")) {
					return true;
				}
			default:
		}
		return false;
	}

	@Override
	public boolean getIgnoreError(String method) {
		// Both paths return false, so errors are never ignored for any name.
		switch (method.hashCode()) {
			case 1380938712:
				if (method.equals("function")) {
					return false;
				}
			default:
		}
		return false;
	}
	
}
