/*
 * Dispatcher for the article score-info comment service list, marked for paging. function() packs
 * itself and a fresh join point into an AjcClosure1 and passes it to RemoteAspectWeave. The aspect
 * controls when the closure runs function_aroundBody0, which calls dispatcher.bubble(). The
 * companion component supplies the paging entity and remote code for the method name "function".
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleScoreInfoCommentServVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ArticleScoreInfoCommentServDispatcher {

	/**
	 * Created once in the static initializer and reused for every join point that function()
	 * builds.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	Dispatcher dispatcher;
	State<ArticleScoreInfoCommentServVo> state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ArticleScoreInfoCommentServDispatcher.java",
				ArticleScoreInfoCommentServDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.ArticleScoreInfoCommentServDispatcher", "", "", "",
						"void"), 31);
	}

	/** 被织入的 function 方法体 */
	static final void function_aroundBody0(ArticleScoreInfoCommentServDispatcher dispatcher, JoinPoint point) {
		// The dispatcher field must be set before the aspect runs the closure, or this line throws
		// NullPointerException.
		dispatcher.dispatcher.bubble();
	}

	/** 文章评论咨询服务列表 */
	@InjectPaging
	@AopRemote("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST")
	@InjectDispatcherMethod
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// The closure reads index 0 as this object and index 1 as the join point, so this order
		// must not change.
		Object[] os = {this, point};
		weave.aopMethodInvoke(new ArticleScoreInfoCommentServDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}

}
