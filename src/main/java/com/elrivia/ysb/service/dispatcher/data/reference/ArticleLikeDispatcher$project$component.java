/*
 * Answers the framework's dispatcher and remote lookups for ArticleLikeDispatcher. "function" maps
 * to ARTICLE_LIKE, is intercepted, and does not ignore errors; any other name gets an empty string
 * or false. No paging or error-hook constraint is implemented, which matches the dispatcher having
 * neither annotation.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public  class ArticleLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleLikeDispatcher>,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(ArticleLikeDispatcher service) {
		service.function();
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":
				return "ARTICLE_LIKE";
			default:
				return "";
		}
	}

	@Override
	public boolean getIntercept(String methodName) {
		switch(methodName){
			case "function":
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		switch(methodName){
			case "function":
			default:
				return false;
		}
	}
}
