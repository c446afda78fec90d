/*
 * Runs the academic conference order list query through the remote aspect. function builds a join
 * point from the static part prepared at class load. It then hands an AroundClosure to
 * RemoteAspectWeave, which handles the QUERY_ACADEMIC_CONFERENCE_ORDER_LIST call around
 * function_aroundBody0. That body only bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAcademicConferenceOrderListDispactcher {

    /**
     * Join point static part for function; it stays null until the static initializer runs
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAcademicConferenceOrderListDispactcher.java",
                QueryAcademicConferenceOrderListDispactcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.group.QueryAcademicConferenceOrderListDispactcher", "", "", "",
                "void"), 27);
    }

    // function 的方法体，由远程切面调用
    static final void function_aroundBody0(QueryAcademicConferenceOrderListDispactcher self, JoinPoint point) {
        self.dispatcher.bubble();
    }

    @AopRemote("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST")
    @InjectPaging
    @InjectDispatcherMethod
    void function() {
        // this is passed as both the this and the target object. The state array order {this,
        // point} must match the casts in the closure's run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] state = {this, point};
        weave.aopMethodInvoke(new QueryAcademicConferenceOrderListDispactcher$AjcClosure1(state)
                .linkClosureAndJoinPoint(69648));
    }
}
