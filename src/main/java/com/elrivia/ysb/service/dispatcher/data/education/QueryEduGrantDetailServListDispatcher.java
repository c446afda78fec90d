/*
 * Runs the remote query keyed QUERY_EDU_GRANT_DETAIL_SERV_LIST through the framework's remote
 * aspect. The static initializer prepares the join point static part. Each call to function then
 * wraps this instance and a new JoinPoint in an around closure and hands it to RemoteAspectWeave,
 * and the closure's run calls functionBody, which calls bubble on the dispatcher field. The
 * annotations mark function for remote handling, dispatcher-method injection and paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduGrantDetailServListDispatcher {
    /**
     * Set only by ajc$preClinit during class initialization, and it must be non-null before
     * function makes a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be set by the time the closure runs, or functionBody throws NullPointerException on
     * bubble.
     */
    Dispatcher dispatcher;
    State<EduGrantDetailServListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduGrantDetailServListDispatcher.java",
                QueryEduGrantDetailServListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailServListDispatcher", "", "", "",
                        "void"), 32);
    }

    static final void functionBody(QueryEduGrantDetailServListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_GRANT_DETAIL_SERV_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the remote aspect runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order is fixed by the closure's run, which casts index 0 to this class and index 1
        // to JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduGrantDetailServListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
