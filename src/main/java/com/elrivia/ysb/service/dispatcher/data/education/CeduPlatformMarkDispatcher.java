package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title: CeduPlatformMarkDispatcher<br>
 * Description: 平台活动标签-学习平台<br>
 */
public class CeduPlatformMarkDispatcher {
    /**
     * Set by ajc$preClinit from the static initializer, so it exists before function builds a join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<BaseVo> state;

    /**
     * Not assigned here, but function_aroundBody0 dereferences it, so it must be set before
     * function runs.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CeduPlatformMarkDispatcher.java", CeduPlatformMarkDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformMarkDispatcher", "", "", "", "void"), 29);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(CeduPlatformMarkDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value ="CEDU_PLATFORM_MARK")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The body is handed over inside the closure and runs only when the weave invokes the
        // closure's run.
        weave.aopMethodInvoke(new CeduPlatformMarkDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
