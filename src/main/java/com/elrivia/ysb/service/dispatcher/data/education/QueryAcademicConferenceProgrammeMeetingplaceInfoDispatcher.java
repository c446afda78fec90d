/*
 * Dispatcher whose one action, function(), runs through the RemoteAspectWeave aspect under the key
 * named in its @AopRemote annotation. function() builds a join point and packs itself with that
 * join point into an around closure, which it hands to the aspect. When the aspect runs the
 * closure, function_aroundBody0 calls bubble() on the injected Dispatcher. No code shown here
 * assigns the state and dispatcher fields, so dispatcher must be set before the body runs or it
 * throws NullPointerException.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeDetailsVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 	学术会议议程及场地
 */
public class QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher {

	/**
	 * Static description of function()'s execution join point. It is built once when the class
	 * loads and shared by every call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	State<AcademicConferenceProgrammeDetailsVo> state;
	
	Dispatcher dispatcher;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory;
		ajc$tjp_0 = (factory = new Factory("QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher.java",
				QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
				"com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher",
				"", "", "", "void"), 30);
	}

	// body of function(), run by the remote aspect through the closure
	static final void function_aroundBody0(QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher target, JoinPoint point){
		// Called from the closure's run() with the values that function() stored in it. This
		// bubble() call is the whole body.
		target.dispatcher.bubble();
	}
	
	@InjectDispatcherMethod
	@AopRemote(value="QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO")
	void function(){
		// This instance is given as both the this and the target of the join point.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		Object[] args = {this, point};
		// The array order {this, point} must match the indexes that the closure's run() casts
		// back.
		weave.aopMethodInvoke(new QueryAcademicConferenceProgrammeMeetingplaceInfoDispatcher$AjcClosure1(args)
				.linkClosureAndJoinPoint(69648));
	}
}
