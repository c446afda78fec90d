/*
 * Runs the team-grant-detail-info remote query through RemoteAspectWeave and bubbles the shared
 * dispatcher when the aspect invokes the body. The static part for function is created once in the
 * static initializer, so every call only builds a new join point, wraps it with this instance in a
 * closure, and hands the closure to the aspect, whose run reaches functionBody.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TeamGrantDetailInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamGrantDetailInfoDispatcher {

	private static JoinPoint.StaticPart functionStaticPart = null;

	/**
	 * Not assigned here; dispatcher must be non-null before the aspect calls functionBody.
	 */
	State<TeamGrantDetailInfoVo> state;
	Dispatcher dispatcher;

	static {
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("QueryTeamGrantDetailInfoDispatcher.java", QueryTeamGrantDetailInfoDispatcher.class);
		functionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailInfoDispatcher", "", "", "", "void"),
				30);
	}

	/**
	 * Reached only through the closure's run, so bubbling happens only when the aspect chooses to
	 * proceed.
	 */
	static final void functionBody(QueryTeamGrantDetailInfoDispatcher target, JoinPoint joinPoint) {
		target.dispatcher.bubble();
	}

	@AopRemote("QUERY_TEAM_GRANT_DETAIL_INFO")
	@InjectDispatcherMethod
	void function() {
		// The body runs through the remote aspect, which performs the request first
		JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, joinPoint};
		weave.aopMethodInvoke(new QueryTeamGrantDetailInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}
}
