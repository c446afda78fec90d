/*
 * Runs the remote query keyed QUERY_EDU_GRANT_DETAIL_LIST through the framework's remote aspect.
 * Class loading prepares the static join point part. Calling function then builds a JoinPoint and
 * passes an around closure to RemoteAspectWeave, and when the aspect runs that closure,
 * functionBody calls bubble on the dispatcher field. The annotations on function mark it for
 * remote handling, dispatcher-method injection and paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.EduGrantDetailListVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryEduGrantDetailListDispatcher {
    /**
     * Null until the static initializer runs ajc$preClinit, and function reads it for every
     * JoinPoint it makes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be set before the closure runs, or the bubble call in functionBody throws
     * NullPointerException.
     */
    Dispatcher dispatcher;
    State<EduGrantDetailListVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryEduGrantDetailListDispatcher.java",
                QueryEduGrantDetailListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailListDispatcher", "", "", "",
                        "void"), 32);
    }

    static final void functionBody(QueryEduGrantDetailListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_GRANT_DETAIL_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // the remote aspect runs functionBody through the closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match the closure, whose run casts element 0 to this class and element 1
        // to JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryEduGrantDetailListDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
