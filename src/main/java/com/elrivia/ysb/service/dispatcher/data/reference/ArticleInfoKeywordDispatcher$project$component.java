/*
 * Answers the framework's dispatcher, remote and error lookups for ArticleInfoKeywordDispatcher.
 * Only "function" is known: it maps to QUERY_ARTICLE_INFO_KEYWORD_LIST, is intercepted, and does
 * not ignore errors. No paging lookup is implemented, which matches the absence of @InjectPaging
 * on the dispatcher. Unknown names get an empty string or false.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public  class ArticleInfoKeywordDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleInfoKeywordDispatcher>,InjectRemoteErrorConstraint<ArticleInfoKeywordDispatcher>,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(ArticleInfoKeywordDispatcher service) {
		service.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(ArticleInfoKeywordDispatcher service,String methodName,Object vo ) {
		// Keyed by the remote value. Other keys are ignored, and a non-null vo that is not a
		// BaseVo makes the cast throw.
		switch(methodName){
			case "QUERY_ARTICLE_INFO_KEYWORD_LIST":
				service.error((BaseVo)vo);
		}
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":
				return "QUERY_ARTICLE_INFO_KEYWORD_LIST";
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
			// Both the named case and the default return false.
			case "function":
			default:
				return false;
		}
	}
}
