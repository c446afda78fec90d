/*
 * Tells the framework, by method name, how to drive QuerySearchColleagueDispatcher: which method
 * to call, which remote key and paging to use, and where a failed result goes. Only the name
 * "function" gets a key, paging and interception; any other name falls to the default branch.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QuerySearchColleagueDispatcher$project$component implements InjectDispatcherMethodConstraint<QuerySearchColleagueDispatcher>,InjectRemoteErrorConstraint<QuerySearchColleagueDispatcher>,InjectPagingConstraint,AopRemoteConstraint{

	@Override
	public void callDispatcherMethod(QuerySearchColleagueDispatcher binder){
		binder.function();
	}

	@Override
	public void callCustomRemoteErrorMethod(QuerySearchColleagueDispatcher binder, java.lang.String remoteKey, java.lang.Object resultVo){
		// Only QUERY_SERV_KEYWORD_LIST reaches error(). Any other key is ignored.
		switch(remoteKey){
			case "QUERY_SERV_KEYWORD_LIST":
			// A resultVo that is not a BaseVo throws ClassCastException at this cast.
			binder.error((com.elrivia.ysb.model.vo.BaseVo)resultVo);
			break;
		}
	}

	@Override
	public com.elrivia.framework.constraint.PagingEntity getPagingEntity(java.lang.String methodName){
		switch(methodName){
			case "function":
			// function's @InjectPaging sets no limit, and the entity carries 20 for this key.
			return new com.elrivia.framework.constraint.PagingEntity("QUERY_SERV_KEYWORD_LIST",0,20); 
			default:
			return null;
		}
	}

	@Override
	public java.lang.String getValue(java.lang.String methodName){
		switch(methodName){
			case "function":
			return "QUERY_SERV_KEYWORD_LIST"; 
			default:
			return "";
		}
	}

	@Override
	public boolean getIntercept(java.lang.String methodName){
		switch(methodName){
			case "function":
			return true; 
			default:
			return false;
		}
	}

	@Override
	public boolean getIgnoreError(java.lang.String methodName){
		// Both branches return false, so the answer never depends on methodName.
		switch(methodName){
			case "function":
			return false; 
			default:
			return false;
		}
	}
}
