/*
 * Loads the zone info spread list through the remote aspect, in one of two sort orders. function
 * reads a flag from the shared state and calls either requestAscData or requestDescData. Each of
 * these wraps its body, a dispatcher bubble, in a closure and hands it to RemoteAspectWeave, which
 * runs it around the QUERY_ZONE_INFO_SPREAD_LIST request. The two differ in their paging limit, 10
 * or 20. Remote errors for that key are sent to error.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZoneInfoSpreadListDispatcher {
    /**
     * Static join-point descriptors for the two request methods; they are filled in once by the
     * static initializer before any request is made.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Both fields are package-private and set from outside; function needs state and both request
     * bodies need dispatcher.
     */
    Dispatcher dispatcher;
    State<ArticleLikeVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each descriptor records a method-execution join point on a no-argument void method of
        // this class, so that the aspect can see which method it is wrapping.
        Factory factory = new Factory("ZoneInfoSpreadListDispatcher.java", ZoneInfoSpreadListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestAscData",
                "com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoSpreadListDispatcher", "", "", "", "void"), 44);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestDescData",
                "com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoSpreadListDispatcher", "", "", "", "void"), 50);
    }

    @InjectDispatcherMethod
    void function(){
        // The flag is cast to Boolean and unboxed, so a missing entry throws NullPointerException
        // and a non-Boolean value throws ClassCastException. True selects the ascending request.
        if((Boolean) state.data.get(FieldContent.isCreateDatetimeAsc)){
            requestAscData();
        }else{
            requestDescData();
        }
    };

    /**
     * The body the closure runs once the aspect lets the call through: it only bubbles the
     * dispatcher, and the remote work itself happens in the aspect.
     */
    static final void requestAscData_aroundBody0(ZoneInfoSpreadListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The request body runs through the remote aspect
    @AopRemote("QUERY_ZONE_INFO_SPREAD_LIST")
    @InjectPaging(limit = 10)
    void requestAscData() {
        // The join point uses this as both the executing object and the target, and its state
        // array must keep the {target, point} order that AjcClosure1 expects.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ZoneInfoSpreadListDispatcher$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void requestDescData_aroundBody2(ZoneInfoSpreadListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * Same remote key as requestAscData; the component gives it paging limit 20.
     */
    @AopRemote("QUERY_ZONE_INFO_SPREAD_LIST")
    @InjectPaging(limit = 20)
    void requestDescData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        // Wraps the body in AjcClosure3 instead of AjcClosure1, so the aspect runs
        // requestDescData_aroundBody2 and not the ascending body.
        weave.aopMethodInvoke(new ZoneInfoSpreadListDispatcher$AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Target of the component's remote-error routing, reached only for the key
     * QUERY_ZONE_INFO_SPREAD_LIST with the payload cast to BaseVo.
     */
    @InjectRemoteError("QUERY_ZONE_INFO_SPREAD_LIST")
    void error(BaseVo baseVo){
    }
}
