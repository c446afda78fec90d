package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.IsSpecialServVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Dispatcher for the cancel-article-like remote call. function() hands RemoteAspectWeave a closure
 * holding this object and a new join point. When the aspect runs it, function_aroundBody0 calls
 * dispatcher.bubble(). The shared static join-point part is set up once at class load.
 */
public class CancelArticleLikeDispatcher {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	Dispatcher dispatcher;
	State<IsSpecialServVo> state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("CancelArticleLikeDispatcher.java", CancelArticleLikeDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.CancelArticleLikeDispatcher", "", "", "", "void"), 30);
	}

	/** 被织入的 function 方法体 */
	static final void function_aroundBody0(CancelArticleLikeDispatcher dispatcher, JoinPoint point) {
		// Throws NullPointerException if the dispatcher field is still null when the aspect runs
		// the closure.
		dispatcher.dispatcher.bubble();
	}

	/** 取消文章点赞 */
	@AopRemote("CANCEL_ARTICLE_LIKE")
	@InjectDispatcherMethod
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// The closure expects exactly this order: this object, then the join point.
		Object[] os = {this, point};
		weave.aopMethodInvoke(new CancelArticleLikeDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}

}
