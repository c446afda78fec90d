/*
 * Runs the past-editorial-list remote query through RemoteAspectWeave and reports the outcome on
 * the shared dispatcher. function builds an AspectJ join point from a static part made once at
 * class load, wraps itself and that join point in a closure, and hands it to the aspect, whose
 * call to run reaches functionBody and bubbles. On a remote error, pastEditorialError shows a
 * toast, stores the error object in state under the request key and also bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryPastEditorialListDispatcher {

	private static JoinPoint.StaticPart functionStaticPart = null;

	/**
	 * Neither field is set here; dispatcher must be non-null before functionBody runs, and both
	 * before pastEditorialError.
	 */
	State<TeamBaseInfoEditorialArrVo> state;
	Dispatcher dispatcher;

	static {
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory("QueryPastEditorialListDispatcher.java", QueryPastEditorialListDispatcher.class);
		functionStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.QueryPastEditorialListDispatcher", "", "", "", "void"),
				35);
	}

	static final void functionBody(QueryPastEditorialListDispatcher target, JoinPoint joinPoint) {
		target.dispatcher.bubble();
	}

	@AopRemote("QUERY_PAST_EDITORIAL_LIST")
	@InjectDispatcherMethod
	void function() {
		// The body runs through the remote aspect, which performs the request first
		JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, joinPoint};
		weave.aopMethodInvoke(new QueryPastEditorialListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
	}

	@InjectRemoteError("QUERY_PAST_EDITORIAL_LIST")
	void pastEditorialError(BaseVo baseVo) {
		String msg;
		// A null errCode throws NullPointerException here; only "000000" shows the server message,
		// and any other code shows the fixed error_code_999 text.
		if (baseVo.errCode.equals("000000")) {
			msg = baseVo.message;
		} else {
			msg = ContextHandler.currentActivity().getResources().getString(R.string.error_code_999);
		}
		ToastUtil.showToast(msg);
		// The key matches the @AopRemote value, so readers of state look the error object up under
		// the request key.
		state.data.put("QUERY_PAST_EDITORIAL_LIST", baseVo);
		dispatcher.bubble();
	}

}
