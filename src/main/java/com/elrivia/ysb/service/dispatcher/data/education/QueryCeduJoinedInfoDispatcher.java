/*
 * Sends the remote request keyed QUERY_CEDU_JOINED_INFO and bubbles the injected dispatcher when
 * the aspect runs the wrapped body. function() builds a join point from ajc$tjp_0 and gives {this,
 * point} to RemoteAspectWeave inside QueryCeduJoinedInfoDispatcher$AjcClosure1. The closure's
 * run() then calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryCeduJoinedInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCeduJoinedInfoDispatcher {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	State<QueryCeduJoinedInfoVo> state;
	Dispatcher dispatcher;

	static {
		// Must run at class load, because function() reads ajc$tjp_0 and would get null otherwise.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryCeduJoinedInfoDispatcher.java", QueryCeduJoinedInfoDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryCeduJoinedInfoDispatcher", "", "", "", "void"),
				31);
	}

	// Body of function(), invoked by the remote aspect through the closure
	static final void function_aroundBody0(QueryCeduJoinedInfoDispatcher dispatcher, JoinPoint point) {
		// The dispatcher field must be set before the aspect runs the closure, or this throws
		// NullPointerException.
		dispatcher.dispatcher.bubble();
	}

	@AopRemote("QUERY_CEDU_JOINED_INFO")
	@InjectDispatcherMethod
	void function(){
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] os = {this, point};
		weave.aopMethodInvoke(new QueryCeduJoinedInfoDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}
}
