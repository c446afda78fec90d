/*
 * Sends the CREATE_EDU_OFFLINE_MEETING remote call and then bubbles the shared Dispatcher.
 * function() wraps this instance and a fresh JoinPoint in an AroundClosure and passes it to
 * RemoteAspectWeave. The closure's run calls function_aroundBody0, which does the bubbling. The
 * static part is prepared once when the class loads.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateMeetingDispatcher {
    /**
     * Assigned in ajc$preClinit. The static block has to stay after this declaration, or the null
     * initializer would win.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CreateMeetingDispatcher.java", CreateMeetingDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CreateMeetingDispatcher", "", "", "", "void"), 31);
    }

    // 原方法体，由远程切面回调执行
    static final void function_aroundBody0(CreateMeetingDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @AopRemote(value = "CREATE_EDU_OFFLINE_MEETING")
    void function() {
        // A new JoinPoint is made on each call, with this as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new CreateMeetingDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
