/*
 * Runs the paged team-grant-detail-list remote query through RemoteAspectWeave and bubbles the
 * shared dispatcher when the aspect invokes the body. The static part is made once at class load;
 * each function call creates a join point from it, packs the instance and join point into a
 * closure, and passes it to the aspect, which reaches functionBody through run.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.TeamGrantDetailListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryTeamGrantDetailListDispatcher {

	private static JoinPoint.StaticPart functionStaticPart = null;

	/**
	 * Not assigned here; dispatcher must be non-null before the aspect runs functionBody.
	 */
	State<TeamGrantDetailListVo> state;
	Dispatcher dispatcher;

	static {
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("QueryTeamGrantDetailListDispatcher.java", QueryTeamGrantDetailListDispatcher.class);
		functionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.QueryTeamGrantDetailListDispatcher", "", "", "", "void"),
				32);
	}

	static final void functionBody(QueryTeamGrantDetailListDispatcher target, JoinPoint joinPoint) {
		target.dispatcher.bubble();
	}

	/**
	 * This key must stay equal to the one in the companion's getValue and PagingEntity.
	 */
	@AopRemote("QUERY_TEAM_GRANT_DETAIL_LIST")
	@InjectDispatcherMethod
	@InjectPaging
	void function() {
		// The body runs through the remote aspect, which performs the request first
		JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, joinPoint};
		weave.aopMethodInvoke(new QueryTeamGrantDetailListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}
}
