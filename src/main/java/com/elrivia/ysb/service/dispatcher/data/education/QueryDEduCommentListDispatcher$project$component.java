/*
 * Describes QueryDEduCommentListDispatcher to the framework. The method name "function" maps to an
 * invocation, the key QUERY_DEDU_COMMENT_LIST, a paging entity and an intercept flag of true.
 * Errors for that key go to error(). Unknown names get an empty key, null paging, false flags or
 * no call.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * 框架组件代码
 */
public class QueryDEduCommentListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryDEduCommentListDispatcher>,InjectRemoteErrorConstraint<QueryDEduCommentListDispatcher>,InjectPagingConstraint,AopRemoteConstraint {
	@Override
	public void callDispatcherMethod(QueryDEduCommentListDispatcher target) {
	// The switch is on the constant "function", so every call runs target.function().
	switch ("function"){
			case "function":
				target.function();
				break;
		}
	}
	@Override
	public void callCustomRemoteErrorMethod(QueryDEduCommentListDispatcher target, String method, Object error){
		// The switch is on the service key, not the method name. Other keys are dropped, and a
		// non-BaseVo error throws a ClassCastException at the cast.
		switch (method) {
			case "QUERY_DEDU_COMMENT_LIST":
				target.error((com.elrivia.ysb.model.vo.BaseVo) error);
				break;
		}
	}
	@Override
	public PagingEntity getPagingEntity(String method) {
		switch (method) {
				case "function":
					// The dispatcher's @InjectPaging gives no limit, so this entity alone states
					// 20. A new entity is returned on each call.
					PagingEntity pagingEntity=new PagingEntity("QUERY_DEDU_COMMENT_LIST",0,20);
					return pagingEntity;
				default:
					return null;
		}
	}
	@Override
    public String getValue(String method){
	switch (method){
		case "function":
			return "QUERY_DEDU_COMMENT_LIST";
		default:
			return "";
		}
	}
    @Override
    public boolean getIntercept(String method) {
        switch (method) {
            case "function":
                return true;
            default:
                return false;
        }
    }
    @Override
    public boolean getIgnoreError(String method) {
        // Both branches return false for every name.
        switch (method) {
            case "function":
                return false;
            default:
                return false;
        }
    }
}
