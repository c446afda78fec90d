/*
 * Adapts a NoticePatientOnlineDispatcher to framework callbacks keyed by strings.
 * callDispatcherMethod starts function, getValue, getIntercept and getIgnoreError answer per
 * method name, and callCustomRemoteErrorMethod forwards an I33_NOTICE_PATIENT_ONLINE failure to
 * error. Each switch matches String.hashCode first and then equals, so only an exact string takes
 * a branch.
 */
package com.elrivia.ysb.ysb.RemoteDispatcher;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class NoticePatientOnlineDispatcher$project$component implements InjectDispatcherMethodConstraint<NoticePatientOnlineDispatcher>, InjectRemoteErrorConstraint<NoticePatientOnlineDispatcher>, AopRemoteConstraint {

	@Override
	public void callDispatcherMethod(NoticePatientOnlineDispatcher bean) {
		bean.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(NoticePatientOnlineDispatcher bean,String method,Object arg) {
		boolean _equals;
		// For any key but I33_NOTICE_PATIENT_ONLINE the call is a no-op. A non-BaseVo arg makes
		// the cast throw, and a null method throws on hashCode.
		switch (method.hashCode()) {
			case 488743390:
				_equals = method.equals("I33_NOTICE_PATIENT_ONLINE");
				break;
			default:
				_equals = false;
				break;
		}
		switch (_equals?0:1){
			case 0:
				//I33_NOTICE_PATIENT_ONLINE
				bean.error((BaseVo)arg);
				break;
		}
	}
	
	@Override
	public String getValue(String method) {
	    // Maps function to its remote key; every other name, including a hash match that fails
	    // equals and falls to default, gets the empty result.
	    switch (method.hashCode()) {
			case 1380938712:
				if (method.equals("function")) {
					return "I33_NOTICE_PATIENT_ONLINE";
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
		// Returns false on every path, so errors are never ignored whatever the name.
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
