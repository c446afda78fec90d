/*
 * Exposes function(), which hands control to the remote aspect for the paged
 * QUERY_CEDU_MEETINGPLACE_INFO_LIST call with a limit of 10. The static initializer prepares the
 * join-point static part that function() needs for Factory.makeJP. When the aspect proceeds, the
 * closure calls function_aroundBody0, which bubbles the dispatcher. The state field is typed to
 * the meetingplace view object.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ContinueEducationMeetingplaceVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContinueEducationMeetingplaceDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Must be set before the aspect runs the body; function_aroundBody0 dereferences it.
     */
    Dispatcher dispatcher;
    State<ContinueEducationMeetingplaceVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEducationMeetingplaceDispatcher.java",
                ContinueEducationMeetingplaceDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationMeetingplaceDispatcher", "", "", "",
                "void"), 32);
    }

    /**
     * The join point is unused; bubbling the dispatcher is the whole body.
     */
    static final void function_aroundBody0(ContinueEducationMeetingplaceDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_MEETINGPLACE_INFO_LIST")
    @InjectDispatcherMethod()
    @InjectPaging(limit = 10)
    void function() {
        // the body runs through the remote aspect's closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Packed as dispatcher then join point, the order the closure's run reads them back.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ContinueEducationMeetingplaceDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
