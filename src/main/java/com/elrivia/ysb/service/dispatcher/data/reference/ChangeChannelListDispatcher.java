/*
 * Dispatcher for the change-channel remote call. function() wraps this object and a join point in
 * an AjcClosure1 for RemoteAspectWeave, whose run() reaches function_aroundBody0 and
 * dispatcher.bubble(). A remote error under the same code arrives through error(), which the
 * component routes by code. error() also calls bubble(), so both the body and the error path end
 * with the same dispatcher call.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangeChannelListDispatcher {

	/**
	 * Set once at class initialization by the static block and shared by every call to function().
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	Dispatcher dispatcher;
	State<BaseVo> state;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("ChangeChannelListDispatcher.java", ChangeChannelListDispatcher.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("0", "function",
						"com.elrivia.ysb.service.dispatcher.data.reference.ChangeChannelListDispatcher", "", "", "", "void"), 30);
	}

	/** 被织入的 function 方法体 */
	static final void function_aroundBody0(ChangeChannelListDispatcher dispatcher, JoinPoint point) {
		// The dispatcher field must be non-null by the time the aspect runs the closure.
		dispatcher.dispatcher.bubble();
	}

	/** 修改频道 */
	@AopRemote("CHANGE_CHANNEL_LIST")
	@InjectDispatcherMethod
	void function() {
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
		// Order must match the closure: index 0 is this object, index 1 the join point.
		Object[] os = {this, point};
		weave.aopMethodInvoke(new ChangeChannelListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
	}

	/** 报错 */
	@InjectRemoteError("CHANGE_CHANNEL_LIST")
	void error(BaseVo vo) {
		// Bubbles the same way as the normal body, and needs a non-null dispatcher.
		dispatcher.bubble();
	}

}
