/*
 * Fires the native advert video live subscribe action by sending function() through the
 * RemoteAspectWeave aspect. function() builds a join point from the static part prepared at class
 * load. It packs itself and that point into a closure and hands the closure to aopMethodInvoke.
 * When the aspect proceeds, the closure calls function_aroundBody0, which calls bubble() on the
 * dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 原生广告视频直播预约
 */
public class NativeAdvertVideoLiveSubscribeDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Dereferenced by function_aroundBody0, so it must be non-null before the aspect proceeds, or
     * that call throws.
     */
    Dispatcher dispatcher;
    State state;

    static {
        // Runs once at class load, so ajc$tjp_0 is set before any function() call builds a join
        // point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NativeAdvertVideoLiveSubscribeDispatcher.java",
                NativeAdvertVideoLiveSubscribeDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.live.NativeAdvertVideoLiveSubscribeDispatcher", "", "", "",
                "void"), 28);
    }

    /**
     * Holds the real body of function(). It is reached only through the closure's run, once the
     * remote aspect proceeds.
     */
    static final void function_aroundBody0(NativeAdvertVideoLiveSubscribeDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE")
    @InjectDispatcherMethod
    void function(){
        // 方法主体交由远程切面执行
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order matters: the closure casts index 0 to this dispatcher type and index 1 to
        // JoinPoint.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new NativeAdvertVideoLiveSubscribeDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
}
