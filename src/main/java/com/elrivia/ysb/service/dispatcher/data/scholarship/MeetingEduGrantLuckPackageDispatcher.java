/*
 * Runs the CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE remote step and records whether it worked
 * in state.data under SUCCESS. function passes a closure over itself to RemoteAspectWeave. When
 * that closure runs, function_aroundBody0 stores true. A remote error for the same key reaches
 * errorFunction through the component, which stores false and shows the message. Both paths end in
 * bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MeetingEduGrantLuckPackageDispatcher {
    /**
     * Built once by ajc$preClinit in the static initializer, before any instance method can use
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class. state and dispatcher must be set before function or
     * errorFunction runs, or put and bubble throw NullPointerException.
     */
    State state;
    com.elrivia.framework.flux.Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MeetingEduGrantLuckPackageDispatcher.java",
                MeetingEduGrantLuckPackageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.MeetingEduGrantLuckPackageDispatcher", "", "", "",
                "void"), 31);
    }

    static final void function_aroundBody0(MeetingEduGrantLuckPackageDispatcher instance, JoinPoint point) {
        // The flag goes in before bubble, so state.data already holds SUCCESS when bubble is
        // called. point is not read.
        instance.state.data.put("SUCCESS", true);
        instance.dispatcher.bubble();
    }

    @AopRemote("CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE")
    @InjectDispatcherMethod
    void function() {
        // The body runs through the remote aspect, which performs the remote call first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] objects = {this, point};
        // The array order this then point is what the closure's run casts back.
        weave.aopMethodInvoke(new MeetingEduGrantLuckPackageDispatcher$AjcClosure1(objects).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE")
    void errorFunction(BaseVo vo) {
        // vo must be non-null because its message is read.
        state.data.put("SUCCESS", false);
        ToastUtil.showToast(vo.message);
        dispatcher.bubble();
    }
}
