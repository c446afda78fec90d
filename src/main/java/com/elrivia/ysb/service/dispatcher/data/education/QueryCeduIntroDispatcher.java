/*
 * Sends the remote request keyed QUERY_CEDU_INTRO and bubbles the injected dispatcher once the
 * aspect runs the wrapped body. function() creates a join point from ajc$tjp_0 and wraps {this,
 * point} in QueryCeduIntroDispatcher$AjcClosure1 for RemoteAspectWeave. The closure's run() then
 * calls function_aroundBody0.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.CeduIntroVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryCeduIntroDispatcher {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	State<CeduIntroVo> state;
	Dispatcher dispatcher;

	static {
		// Fills ajc$tjp_0 before any instance can call function(), which builds its join point
		// from that value.
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryCeduIntroDispatcher.java", QueryCeduIntroDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryCeduIntroDispatcher", "", "", "", "void"), 30);
	}

	// Body of function(), invoked by the remote aspect through the closure
	static final void function_aroundBody0(QueryCeduIntroDispatcher dispatcher, JoinPoint point) {
		// The dispatcher field must already be set here, because a null field throws
		// NullPointerException.
		dispatcher.dispatcher.bubble();
	}

	@AopRemote("QUERY_CEDU_INTRO")
	@InjectDispatcherMethod
	void function(){
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] os = {this, point};
		weave.aopMethodInvoke(new QueryCeduIntroDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}
}
