/*
 * Paged dispatcher for the ticket-receive list. function() wraps its body in an around closure
 * together with a fresh join point and hands it to RemoteAspectWeave. When the closure runs,
 * function_aroundBody0 calls bubble() on the injected Dispatcher. Paging for function() is set by
 * @InjectPaging with no explicit limit, alongside a component entity that carries 20.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ConferenceTicketReceiveListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 	会议门票接收方列表
 */
public class QueryAcademicConferenceTicketReceiveListDispatcher {

	/**
	 * Join-point description for function(), set once by ajc$preClinit when the class loads.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	State<ConferenceTicketReceiveListVo> state;
	
	Dispatcher dispatcher;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceTicketReceiveListDispatcher.java",
				QueryAcademicConferenceTicketReceiveListDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceTicketReceiveListDispatcher",
				"", "", "", "void"), 31);
	}

	// body of function(), run by the remote aspect through the closure
	static final void function_aroundBody0(QueryAcademicConferenceTicketReceiveListDispatcher target, JoinPoint point){
		// Called from the closure's run() with the stored dispatcher. It throws
		// NullPointerException if dispatcher is not set.
		target.dispatcher.bubble();
	}
	
	@InjectDispatcherMethod
	@AopRemote(value="QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST")
	@InjectPaging
	void function(){
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, point};
		// The order {this, point} must match the indexes that the closure's run() casts back.
		weave.aopMethodInvoke(new QueryAcademicConferenceTicketReceiveListDispatcher$AjcClosure1(args)
				.linkClosureAndJoinPoint(69648));
	}
}
