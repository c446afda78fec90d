/*
 * Runs function through the RemoteAspectWeave around advice. When the class loads, it prepares a
 * static join-point part. On each call, function builds a join point from that part, packs this
 * instance with the join point into a closure, and passes the closure to aopMethodInvoke. When the
 * advice proceeds, the closure calls function_aroundBody0, which only bubbles the dispatcher. The
 * QUERY_INVITE_HIS_LIST tag and paging come from the annotations, which the companion component
 * mirrors.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryInviteHisVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryInviteHisListDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<QueryInviteHisVo> state;

    static {
        // This runs once at class load, so ajc$tjp_0 is set before any call to function reads it
        // in makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInviteHisListDispatcher.java", QueryInviteHisListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.myself.QueryInviteHisListDispatcher", "", "", "", "void"), 31);
    }

    /**
     * This is reached only through the closure's run. Bubbling the dispatcher is its sole action.
     */
    static final void function_aroundBody0(QueryInviteHisListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_INVITE_HIS_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure casts slot 0 to the dispatcher and slot 1 to JoinPoint, so this order must
        // not change.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInviteHisListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
