/*
 * Dispatcher for the "QUERY_CEDU_PRESIDIUM_TITLE_LIST" key, marked for paging. function() creates
 * a join point from the static part built at class load, wraps itself and that point in
 * AjcClosure1 and gives the closure to RemoteAspectWeave.aopMethodInvoke. When the closure runs,
 * functionBody calls dispatcher.bubble(), which needs dispatcher to be set first.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PresidiumTitleListDispatcher {
    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State<PresidiumTitleListVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PresidiumTitleListDispatcher.java", PresidiumTitleListDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.PresidiumTitleListDispatcher", "", "", "", "void"),
                34);
    }

    /**
     * Static target of the closure; the join point is passed in but not used.
     */
    static final void functionBody(PresidiumTitleListDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect via its closure
    @InjectDispatcherMethod
    @AopRemote("QUERY_CEDU_PRESIDIUM_TITLE_LIST")
    @InjectPaging
    void function(){
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PresidiumTitleListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
