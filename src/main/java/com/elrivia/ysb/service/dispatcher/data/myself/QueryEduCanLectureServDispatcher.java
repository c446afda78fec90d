/*
 * Triggers the QUERY_EDU_CAN_LECTURE_SERV_LIST remote call through RemoteAspectWeave, with no
 * paging or custom error handling. function() builds a join point from the static part prepared
 * when the class loads, packs this and the join point into its closure, and hands the linked join
 * point to the aspect. When the advice proceeds, the closure calls function_aroundBody0, which
 * bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduCanLectureServDispatcher {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	Dispatcher dispatcher;

	State state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("QueryEduCanLectureServDispatcher.java", QueryEduCanLectureServDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.myself.QueryEduCanLectureServDispatcher", "", "", "", "void"), 28);
	}

	/**
	 * Runs only through the closure. It ignores point and needs dispatcher to be non-null.
	 */
	static final void function_aroundBody0(QueryEduCanLectureServDispatcher target, JoinPoint point) {
		target.dispatcher.bubble();
	}

	@AopRemote("QUERY_EDU_CAN_LECTURE_SERV_LIST")
	@InjectDispatcherMethod
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// Index 0 holds the target and index 1 holds the join point, as the closure expects.
		Object[] state = {this, point};
		weave.aopMethodInvoke(new QueryEduCanLectureServDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}
}
