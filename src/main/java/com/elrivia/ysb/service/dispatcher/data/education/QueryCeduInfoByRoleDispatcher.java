/*
 * Sends the remote request keyed QUERY_CEDU_INFO_BY_ROLE and, when the aspect runs the wrapped
 * body, bubbles the injected dispatcher. function() builds a join point from the static part
 * prepared at class load. It packs {this, point} into QueryCeduInfoByRoleDispatcher$AjcClosure1
 * and hands that to RemoteAspectWeave, and the closure in turn calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCeduInfoByRoleDispatcher {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	State<QueryCeduInfoByRoleVo> state;
	Dispatcher dispatcher;

	static {
		// This must run at class load, because function() reads ajc$tjp_0 and would get null
		// without it.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryCeduInfoByRoleDispatcher.java", QueryCeduInfoByRoleDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryCeduInfoByRoleDispatcher", "", "", "", "void"),
				30);
	}

	// Body of function(), invoked by the remote aspect through the closure
	static final void function_aroundBody0(QueryCeduInfoByRoleDispatcher dispatcher, JoinPoint point) {
		// The dispatcher field must be set before the aspect runs the closure, or this line throws
		// NullPointerException.
		dispatcher.dispatcher.bubble();
	}

	@AopRemote("QUERY_CEDU_INFO_BY_ROLE")
	@InjectDispatcherMethod
	void function(){
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] os = {this, point};
		weave.aopMethodInvoke(new QueryCeduInfoByRoleDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}
}
