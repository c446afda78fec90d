/*
 * Paged dispatcher for the recommendation list. function() builds its join point and passes itself
 * with that join point, inside an around closure, to RemoteAspectWeave. When the closure runs,
 * function_aroundBody0 calls bubble() on the injected Dispatcher. Unlike a plain dispatcher,
 * function() also carries @InjectPaging, and its component returns a matching paging entity.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 	学术会议首页推荐列表
 */
public class QueryAcademicConferenceRecommendListDispatcher {

	/**
	 * Join-point description for function(), set once by ajc$preClinit when the class loads.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	State<AcademicConferenceItemVo> state;
	
	Dispatcher dispatcher;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceRecommendListDispatcher.java",
				QueryAcademicConferenceRecommendListDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommendListDispatcher",
				"", "", "", "void"), 32);
	}

	// body of function(), run by the remote aspect through the closure
	static final void function_aroundBody0(QueryAcademicConferenceRecommendListDispatcher target, JoinPoint point){
		// Called from the closure's run() with the dispatcher stored in it. The dispatcher must
		// already be set.
		target.dispatcher.bubble();
	}
	
	/**
	 * The limit=10 here matches the 10 in the component's PagingEntity for "function".
	 */
	@InjectDispatcherMethod
	@AopRemote(value="QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST")
	@InjectPaging(limit=10)
	void function(){
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, point};
		// The order {this, point} must match the indexes that the closure's run() casts back.
		weave.aopMethodInvoke(new QueryAcademicConferenceRecommendListDispatcher$AjcClosure1(args)
				.linkClosureAndJoinPoint(69648));
	}
}
