/*
 * Dispatcher for ticket-purchase base info with one action, function(), routed through
 * RemoteAspectWeave. function() packs itself and a fresh join point into an around closure and
 * hands it to the aspect. When the closure runs, function_aroundBody0 calls bubble() on the
 * injected Dispatcher. The dispatcher field must be set before that point, or the call throws
 * NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ConferenceTicketBaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 	会议门票购买基本信息
 */
public class QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher {

	/**
	 * Join-point description for function(), built once when the class loads and shared by all
	 * calls.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	State<ConferenceTicketBaseVo> state;
	
	Dispatcher dispatcher;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher.java",
				QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher",
				"", "", "", "void"), 30);
	}

	// body of function(), run by the remote aspect through the closure
	static final void function_aroundBody0(QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher target, JoinPoint point){
		// Called from the closure's run() with the stored dispatcher and join point.
		target.dispatcher.bubble();
	}
	
	@InjectDispatcherMethod
	@AopRemote(value="QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO")
	void function(){
		// This instance is both the this and the target of the join point.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, point};
		// The order {this, point} must match the indexes that the closure's run() reads back.
		weave.aopMethodInvoke(new QueryAcademicConferenceTicketPurchaseBaseInfoDispatcher$AjcClosure1(args)
				.linkClosureAndJoinPoint(69648));
	}
}
