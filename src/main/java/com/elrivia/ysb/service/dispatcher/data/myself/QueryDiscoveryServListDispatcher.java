/*
 * Fetches the discovery service list through RemoteAspectWeave and bubbles the dispatcher once the
 * around advice proceeds. function() wraps itself and a fresh join point, built from the static
 * part set in the static block, in its closure and passes the linked join point to the aspect. The
 * closure's run() then calls function_aroundBody0 back. The paging annotation here gives no limit,
 * and the paired component reports 20.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryDiscoveryServListDispatcher {
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	Dispatcher dispatcher;

	State<QueryRecommendServListVo> state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("QueryDiscoveryServListDispatcher.java", QueryDiscoveryServListDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.myself.QueryDiscoveryServListDispatcher", "", "", "", "void"), 30);
	}

	/**
	 * Its only action is to bubble. The dispatcher field must be set before the advice proceeds,
	 * or this throws NullPointerException.
	 */
	static final void function_aroundBody0(QueryDiscoveryServListDispatcher target, JoinPoint point) {
		target.dispatcher.bubble();
	}

	@AopRemote("QUERY_DISCOVERY_SERV_LIST")
	@InjectDispatcherMethod
	@InjectPaging
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// The array order must match the indices 0 and 1 that the closure's run() casts.
		Object[] state = {this, point};
		weave.aopMethodInvoke(new QueryDiscoveryServListDispatcher$AjcClosure1(state).linkClosureAndJoinPoint(69648));
	}
}
