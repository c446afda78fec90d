/*
 * Answers the framework's lookups for ArticleInfoLikeDispatcher. callDispatcherMethod enters
 * through function(), which picks one of two remote methods. requestAscData and requestDescData
 * both map to QUERY_ARTICLE_INFO_LIKE_LIST, both are intercepted, and they differ only in their
 * paging limit. function itself is not listed, so the lookups give it an empty value, no
 * interception and null paging.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public  class ArticleInfoLikeDispatcher$project$component implements InjectDispatcherMethodConstraint<ArticleInfoLikeDispatcher>,InjectRemoteErrorConstraint<ArticleInfoLikeDispatcher>,InjectPagingConstraint,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(ArticleInfoLikeDispatcher service) {
		service.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(ArticleInfoLikeDispatcher service,String methodName,Object vo ) {
		// Keyed by the remote value, which both request methods share, so one error hook covers
		// both orders. A non-null vo that is not a BaseVo makes the cast throw.
		switch(methodName){
			case "QUERY_ARTICLE_INFO_LIKE_LIST":
				service.error((BaseVo)vo);
		}
	}

	@Override
	public PagingEntity getPagingEntity(String methodName) {
		switch(methodName){
			case "requestAscData":
				// The third argument tracks each method's @InjectPaging limit: ascending requests
				// use 10 and descending requests use 20.
				return  new PagingEntity("QUERY_ARTICLE_INFO_LIKE_LIST",0,10);
			case "requestDescData":
				return  new PagingEntity("QUERY_ARTICLE_INFO_LIKE_LIST",0,20);
			default:
				return null;
		}
	}

	@Override
	public String getValue(String methodName) {
		switch(methodName){
			case "requestAscData":
				return "QUERY_ARTICLE_INFO_LIKE_LIST";
			case "requestDescData":
				return "QUERY_ARTICLE_INFO_LIKE_LIST";
			default:
				return "";
		}
	}

	@Override
	public boolean getIntercept(String methodName) {
		switch(methodName){
			case "requestAscData":
				return true;
			case "requestDescData":
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean getIgnoreError(String methodName) {
		switch(methodName){
			// Every case falls through to false, so errors are not ignored for either order.
			case "requestAscData":
			case "requestDescData":
			default:
				return false;
		}
	}
}
