/*
 * Dispatcher for recommendation info, with a success path and an error path. The success path
 * works like the other dispatchers: function() wraps its body in an around closure for
 * RemoteAspectWeave, and that body calls dispatcher.bubble(). The error path is error(), which is
 * registered under the same remote key. It records the failure's codes and the emptied result in
 * the shared state map, then bubbles. Both paths depend on the state and dispatcher fields being
 * set beforehand.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.BaseVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 	学术会议推荐信息详情
 */
public class QueryAcademicConferenceRecommandInfoDispatcher {

	/**
	 * Join-point description for function(), built once by ajc$preClinit when the class loads.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	State<AcademicConferenceRecommandVo> state;
	
	Dispatcher dispatcher;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceRecommandInfoDispatcher.java",
				QueryAcademicConferenceRecommandInfoDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommandInfoDispatcher",
				"", "", "", "void"), 32);
	}

	// body of function(), run by the remote aspect through the closure
	static final void function_aroundBody0(QueryAcademicConferenceRecommandInfoDispatcher target, JoinPoint point){
		// Reached from the closure's run() with the stored dispatcher and join point.
		target.dispatcher.bubble();
	}
	
	@InjectDispatcherMethod
	@AopRemote(value="QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO")
	void function(){
		// This instance serves as both this and target.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, point};
		// The order {this, point} must match the indexes that the closure's run() reads.
		weave.aopMethodInvoke(new QueryAcademicConferenceRecommandInfoDispatcher$AjcClosure1(args)
				.linkClosureAndJoinPoint(69648));
	}
	
	/**
	 * Invoked with the remote key's failed BaseVo. A null result throws NullPointerException on
	 * the next line.
	 */
	@InjectRemoteError(value="QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO")
	void error(BaseVo result) {
		// Replaces the failed payload with an empty raw ArrayList, so the value stored below holds
		// no leftover result data.
		result.result = new ArrayList();
		state.data.put("SUB_ERROR_CODE", result.subErrcode);
		state.data.put("ERROR_MESSAGE", result.message);
		// The whole BaseVo is stored under the remote key, so lookups by that key find the failed
		// response.
		state.data.put("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO", result);
		// The state entries are written first, so whatever bubble() triggers already finds them in
		// place.
		dispatcher.bubble();
	}	
}
