package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.push.LearnVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title: CeduPlatformInfoLearningDispatcher<br>
 * Description: 学习平台-学习数据<br>
 */
public class CeduPlatformInfoLearningDispatcher {
    /**
     * Assigned by ajc$preClinit during class initialization, so function always finds it set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<LearnVo> state;

    /**
     * Never assigned in this class; bubble is called on it in function_aroundBody0, so it must be
     * set beforehand.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CeduPlatformInfoLearningDispatcher.java",
                CeduPlatformInfoLearningDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoLearningDispatcher", "", "", "",
                "void"), 33);
    }

    // Body of function(), run through the remote aspect
    static final void function_aroundBody0(CeduPlatformInfoLearningDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value ="CEDU_PLATFORM_INFO_LEARNING")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The weave receives the closure; bubble runs only if the closure's run is invoked.
        weave.aopMethodInvoke(new CeduPlatformInfoLearningDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Tied to the same task key as function. The shown caller is the component's
     * callCustomRemoteErrorMethod, which passes the error object cast to BaseVo.
     */
    @InjectRemoteError(value = "CEDU_PLATFORM_INFO_LEARNING")
    void errorRemote(BaseVo baseVo) {

    }
}
