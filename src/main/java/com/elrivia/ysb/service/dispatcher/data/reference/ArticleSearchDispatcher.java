/*
 * Dispatcher for the paged article search list. Calling function() creates a join point from the
 * shared static part, wraps this object and the point in an AjcClosure1, and gives the closure to
 * RemoteAspectWeave. When the aspect runs the closure, function_aroundBody0 calls
 * dispatcher.bubble().
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleSearchVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleSearchDispatcher {

	/**
	 * Built by the static initializer at class load, so it is non-null whenever function() runs.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	Dispatcher dispatcher;
	State<ArticleSearchVo> state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ArticleSearchDispatcher.java", ArticleSearchDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.ArticleSearchDispatcher", "", "", "", "void"), 32);
	}

	/** 被织入的 function 方法体 */
	static final void function_aroundBody0(ArticleSearchDispatcher dispatcher, JoinPoint point) {
		// Needs a non-null dispatcher field when the closure runs.
		dispatcher.dispatcher.bubble();
	}

	/** 文章搜索列表 */
	@InjectPaging
	@AopRemote("QUERY_ARTICLE_SEARCH_LIST")
	@InjectDispatcherMethod
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// Index order must match the casts in the closure's run().
		Object[] os = {this, point};
		weave.aopMethodInvoke(new ArticleSearchDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}

}
