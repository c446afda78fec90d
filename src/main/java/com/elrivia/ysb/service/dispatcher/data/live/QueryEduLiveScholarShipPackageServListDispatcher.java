/*
 * Routes function through the remote aspect under the key
 * QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST. The static part in ajc$tjp_0 is built once, when
 * the class loads. Each call to function packs this object and a fresh join point into a closure
 * and hands it to RemoteAspectWeave. The shared Dispatcher is bubbled only if the aspect runs that
 * closure.
 */
package com.elrivia.ysb.service.dispatcher.data.live;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.LiveScholarshipVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduLiveScholarShipPackageServListDispatcher {
    /**
     * Describes the execution of function, and makeJP needs it. The static initializer sets it
     * before any instance can call function.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<LiveScholarshipVo> state;
    /**
     * This class does not assign it. function_aroundBody0 calls bubble on it, so it must be
     * non-null before the aspect runs the body.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // Builds the signature of a no-argument void method named function in this class. The key
        // is not part of it; the key lives in the annotation and in the component.
        ajc$tjp_0 = (factory = new Factory("QueryEduLiveScholarShipPackageServListDispatcher.java",
                QueryEduLiveScholarShipPackageServListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveScholarShipPackageServListDispatcher", "", "",
                "", "void"), 28);
    }

    @InjectDispatcherMethod
    @AopRemote("QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST")
    void function(){
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 to this class and slot 1 to JoinPoint, so this order must not
        // change.
        Object[] os = {this, point};
        // function never calls bubble itself. Bubbling happens only through the closure's run,
        // which lets the aspect wrap the call.
        weave.aopMethodInvoke(new QueryEduLiveScholarShipPackageServListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    static final void function_aroundBody0(QueryEduLiveScholarShipPackageServListDispatcher dispatcher, JoinPoint point){
        // Does the real work of function: it bubbles the Dispatcher held by the instance passed
        // in.
        dispatcher.dispatcher.bubble();
    }
}
