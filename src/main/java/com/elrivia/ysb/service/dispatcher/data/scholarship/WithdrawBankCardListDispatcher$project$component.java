/*
 * Lets the framework call WithdrawBankCardListDispatcher.function and look up its remote key and
 * flags by method name. It implements no remote-error interface, so no error method is routed.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class WithdrawBankCardListDispatcher$project$component implements  InjectDispatcherMethodConstraint< WithdrawBankCardListDispatcher

  >,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(WithdrawBankCardListDispatcher target){
		target.function();
		return;
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":{
				return "QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST";
			}
		}
		// Any name other than function maps to an empty key.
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
		// Errors are never ignored, whatever the method name.
		return false;
	}
}
