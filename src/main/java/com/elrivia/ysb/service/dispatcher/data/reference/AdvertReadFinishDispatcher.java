/*
 * Sends the QUERY_ADVERT_INFO_DONE remote request. function is both the dispatcher entry point and
 * the advised method. It builds a JoinPoint from the static part made when the class loads and
 * passes a closure to RemoteAspectWeave. The closure's run reaches functionBody, which bubbles the
 * dispatcher. Remote errors for this code arrive at error through the component.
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

public class AdvertReadFinishDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned here. dispatcher must be set before functionBody runs, or bubble throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertReadFinishDispatcher.java", AdvertReadFinishDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.AdvertReadFinishDispatcher", "", "", "", "void"), 28);
    }

    // Body run by the remote aspect around function
    static final void functionBody(AdvertReadFinishDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ADVERT_INFO_DONE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Index 0 holds the target and index 1 the JoinPoint, matching the casts in
        // AdvertReadFinishDispatcher$AjcClosure1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AdvertReadFinishDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 错误回调
     *
     * @param vo
     */
    @InjectRemoteError("QUERY_ADVERT_INFO_DONE")
    void error(BaseVo vo) {
    }
}
