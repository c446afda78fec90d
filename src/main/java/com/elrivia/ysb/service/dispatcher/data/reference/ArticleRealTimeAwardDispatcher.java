/*
 * Dispatcher for the real-time award remote call. function() does not run its body itself. It
 * builds an AspectJ join point, wraps itself and that point in an AjcClosure1, and hands the
 * closure to RemoteAspectWeave, which decides when run() reaches function_aroundBody0 and so
 * dispatcher.bubble(). The static join-point part is built once at class load and shared by all
 * calls. Errors under the same code come in through remoteError, which the companion component
 * class routes by code.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleRealTimeAwardVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleRealTimeAwardDispatcher {

	/**
	 * Set by the static initializer during class initialization, so it is already filled in before
	 * any instance's function() can use it.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	Dispatcher dispatcher;
	State<ArticleRealTimeAwardVo> state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ArticleRealTimeAwardDispatcher.java", ArticleRealTimeAwardDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.ArticleRealTimeAwardDispatcher", "", "", "", "void"),
				31);
	}

	/** 被织入的 function 方法体 */
	static final void function_aroundBody0(ArticleRealTimeAwardDispatcher dispatcher, JoinPoint point) {
		// Reached through the closure's run(). The dispatcher field must be non-null by then, or
		// this throws NullPointerException.
		dispatcher.dispatcher.bubble();
	}

	/** 实时查看赏金点数 */
	@AopRemote("ARTICLE_REAL_TIME_AWARD")
	@InjectDispatcherMethod
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// Order matters: the closure casts slot 0 to this dispatcher type and slot 1 to JoinPoint.
		Object[] os = {this, point};
		weave.aopMethodInvoke(new ArticleRealTimeAwardDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}

	@InjectRemoteError("ARTICLE_REAL_TIME_AWARD")
	void remoteError(BaseVo vo) {

	}

}
