/*
 * Loads the advert like list through QUERY_ADVERT_INFO_LIKE_LIST, in ascending or descending order
 * depending on a flag in state. function reads the flag and calls requestAscData or
 * requestDescData. Each of these builds a JoinPoint from a static part prepared when the class
 * loads and hands a closure to RemoteAspectWeave. The closure's run ends in the matching body,
 * which bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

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

public class AdInfoLikeDispatcher {
    /**
     * Static join point descriptors for requestAscData and requestDescData. The static initializer
     * fills them once, before any instance method can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    State<ArticleLikeVo> state;
    /**
     * Neither field is assigned here. dispatcher must be set before a request body runs, or bubble
     * throws NullPointerException.
     */
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdInfoLikeDispatcher.java", AdInfoLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestAscData",
                "com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher", "", "", "", "void"), 41);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestDescData",
                "com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher", "", "", "", "void"), 47);
    }

    @InjectDispatcherMethod
    void function() {
        // A missing flag throws NullPointerException when unboxed, and a non-Boolean value throws
        // ClassCastException. True picks the 10-item ascending request, and false picks the
        // 20-item descending one.
        if ((Boolean) state.data.get(FieldContent.isCreateDatetimeAsc)) {
            requestAscData();
        } else {
            requestDescData();
        }
    }

    // Body run by the remote aspect around requestAscData
    static final void requestAscDataBody(AdInfoLikeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    /**
     * 升序
     */
    @InjectPaging(
            limit = 10
    )
    @AopRemote("QUERY_ADVERT_INFO_LIKE_LIST")
    void requestAscData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order, this and then point, must match state indexes 0 and 1, which
        // AdInfoLikeDispatcher$AjcClosure1 casts; requestDescData follows the same order for its
        // closure.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AdInfoLikeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    // Body run by the remote aspect around requestDescData
    static final void requestDescDataBody(AdInfoLikeDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    @InjectPaging(
            limit = 20
    )
    @AopRemote("QUERY_ADVERT_INFO_LIKE_LIST")
    void requestDescData() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AdInfoLikeDispatcher$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 错误回调
     * @param vo
     */
    @InjectRemoteError("QUERY_ADVERT_INFO_LIKE_LIST")
    void error(BaseVo vo) {
    }
}
