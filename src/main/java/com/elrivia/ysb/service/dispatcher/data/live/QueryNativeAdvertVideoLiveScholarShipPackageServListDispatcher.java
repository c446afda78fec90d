/*
 * Requests the remote operation keyed
 * QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST. The static block builds the
 * join-point description once. Each call to function() then makes a join point from it, packs
 * itself and that point into a closure, and hands the closure to the aspect's aopMethodInvoke. The
 * aspect may run function_aroundBody0, which bubbles through the dispatcher. The companion
 * component class calls function() and reports the same key for it by name.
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

public class QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher {
    /**
     * Set by ajc$preClinit during class initialization, and null before that.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Not assigned in this class; the body dereferences it, so it must be set before the aspect
     * proceeds, or a NullPointerException follows.
     */
    Dispatcher dispatcher;
    State<LiveScholarshipVo> state;

    static {
        // Runs once at class load, so ajc$tjp_0 is ready before any function() call reads it in
        // makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher.java",
                QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.live.QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher",
                        "", "", "", "void"), 28);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher target,
            JoinPoint point) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order {this, point} must match the casts in the closure's run; swapping them gives a
        // ClassCastException.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }
}
