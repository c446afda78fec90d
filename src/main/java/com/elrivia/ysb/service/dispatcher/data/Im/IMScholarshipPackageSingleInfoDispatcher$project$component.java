/*
 * Maps the scholarship-package dispatcher's method names to settings. callDispatcherMethod invokes
 * fun. For the name "fun", getValue gives the key QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO and
 * getIntercept gives true. Any other name gets an empty string and false, and getIgnoreError is
 * false for every name.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * 奖学金包单条info
 */
public class IMScholarshipPackageSingleInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<IMScholarshipPackageSingleInfoDispatcher>, AopRemoteConstraint {
    public void callDispatcherMethod(IMScholarshipPackageSingleInfoDispatcher object) {
		object.fun();
	}
    public String getValue(String name){
		String result="";
		// A null name makes a string switch throw NullPointerException, here and in the two
		// methods below.
		switch (name){
			case "fun":
				result="QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO";
				break;
		}
		return result;
	}
	public boolean getIgnoreError(String name){
		boolean result=false;
		switch (name){
			case "fun":
		        result =false;
				break;
		}
		return result;
	}
	public boolean getIntercept(String name){
		boolean result=false;
		switch (name){
			case "fun":
		        result =true;
				break;
		}
		return result;
	}
}
