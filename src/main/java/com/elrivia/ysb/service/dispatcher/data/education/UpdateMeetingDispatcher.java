/*
 * Sends the offline meeting update request through the remote aspect, then bubbles the dispatcher
 * once the aspect runs the body. function builds a join point from ajc$tjp_0 and hands
 * function_aroundBody0, wrapped in UpdateMeetingDispatcher$AjcClosure1, to RemoteAspectWeave.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UpdateMeetingDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State<OfflineMeetingVo> state;
    Dispatcher              dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UpdateMeetingDispatcher.java", UpdateMeetingDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.UpdateMeetingDispatcher", "", "", "", "void"), 30);
    }

    /**
     * Runs only through the closure and touches no state, but target.dispatcher must be non-null
     * by then.
     */
    static final void function_aroundBody0(UpdateMeetingDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("UPDATE_EDU_OFFLINE_MEETING")
    @InjectDispatcherMethod
    void function() {
        // the body runs through the remote aspect, which performs the request first
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The args order, dispatcher then join point, must match the indices
        // UpdateMeetingDispatcher$AjcClosure1.run reads.
        weave.aopMethodInvoke(new UpdateMeetingDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
