/*
 * Answers the framework's dispatcher, remote, paging and error lookups for
 * ArticleInfoCommentDispatcher by method name. Only "function" is known: it maps to
 * QUERY_ARTICLE_INFO_COMMENT_LIST, is intercepted, gets a PagingEntity, and does not ignore
 * errors. Any other name gets an empty string, null or false.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public  class ArticleInfoCommentDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleInfoCommentDispatcher>,InjectRemoteErrorConstraint<ArticleInfoCommentDispatcher>,InjectPagingConstraint,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(ArticleInfoCommentDispatcher service) {
		service.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(ArticleInfoCommentDispatcher service,String methodName,Object vo ) {
		// Error dispatch is keyed by the remote value, not by the method name. Any other key does
		// nothing, and a non-null vo that is not a BaseVo makes the cast throw ClassCastException.
		switch(methodName){
			case "QUERY_ARTICLE_INFO_COMMENT_LIST":
				service.error((BaseVo)vo);
		}
	}

	@Override
	public PagingEntity getPagingEntity(String methodName) {
		switch(methodName){
			case "function":
				// The third argument follows the @InjectPaging limit. Here @InjectPaging has no
				// limit and 20 is used; the like dispatcher's limit = 10 gives 10.
				return  new PagingEntity("QUERY_ARTICLE_INFO_COMMENT_LIST",0,20);
			default:
				return null;
		}
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "function":
				return "QUERY_ARTICLE_INFO_COMMENT_LIST";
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
		// Both the named case and the default fall through to the same return, so errors are not
		// ignored for any name.
		switch(methodName){
			case "function":
			default:
				return false;
		}
	}
}
