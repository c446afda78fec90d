/*
 * Requests the paged QUERY_CEDU_PLATFORM_INFO_LIKE_LIST data. function, the dispatcher entry,
 * calls requestDescData, which packs this instance and a join point into a closure for
 * RemoteAspectWeave. When that closure runs, requestDescData_aroundBody0 only calls
 * dispatcher.bubble. No method here writes to the State<ArticleLikeVo> field. error has an empty
 * body, so a failed request leads to no bubble call from this class.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcademicConferenceAlbumLikeDispatcher {
    /**
     * Describes the execution of requestDescData, not function, because requestDescData is the
     * method whose body is handed to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<ArticleLikeVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceAlbumLikeDispatcher.java",
                AcademicConferenceAlbumLikeDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "requestDescData",
                        "com.elrivia.ysb.service.dispatcher.data.reference.AcademicConferenceAlbumLikeDispatcher",
                        "", "", "", "void"), 34);
    }

    @InjectDispatcherMethod
    void function() {
        // The remote call and paging are tied to requestDescData, so the request goes out inside
        // this call and not in function's own body.
        requestDescData();
    }

    // Original body of requestDescData(), invoked by the remote aspect after a successful request
    static final void requestDescData_aroundBody0(AcademicConferenceAlbumLikeDispatcher self, JoinPoint joinPoint) {
        self.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST")
    @InjectPaging(limit = 20)
    void requestDescData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // Array order (instance, join point) must match what the closure's run reads back.
        weave.aopMethodInvoke(new AcademicConferenceAlbumLikeDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST")
    void error(BaseVo vo) {
    }
}
