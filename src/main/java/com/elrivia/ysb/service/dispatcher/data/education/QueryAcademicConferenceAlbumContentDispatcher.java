/*
 * Requests an academic conference's album photo list through the remote aspect and records
 * failures in shared state. function() hands a closure to RemoteAspectWeave, and the aspect
 * decides whether to run the body. That body only bubbles the dispatcher. error() is reached
 * through the component's error switch; it fills state.data and then bubbles too. state and
 * dispatcher are never assigned in this class, so both must be injected before either method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;
import com.elrivia.ysb.model.vo.BaseVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAcademicConferenceAlbumContentDispatcher {

    /**
     * Static description of function's execution, built once in the static initializer and reused
     * for every join point made in function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<AcademicConferenceAlbumContentVo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAcademicConferenceAlbumContentDispatcher.java",
                QueryAcademicConferenceAlbumContentDispatcher.class);
        // Describes function as a parameterless void method of this class; keep it in step if
        // function's signature changes.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceAlbumContentDispatcher",
                        "", "", "", "void"), 34);
    }

    /**
     * Real body of function, reached only when the closure's run is called. It loads nothing
     * itself and only bubbles the injected dispatcher.
     */
    static final void function_aroundBody0(QueryAcademicConferenceAlbumContentDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        // The body runs inside the remote aspect through the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as this dispatcher and index 1 as the join point, so this
        // order must not change.
        Object[] os = {this, point};
        // If the aspect never proceeds, function_aroundBody0 does not run and no bubble comes from
        // this path.
        weave.aopMethodInvoke(new QueryAcademicConferenceAlbumContentDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST")
    void error(BaseVo baseVo) {
        // A null baseVo throws here, before any state is written. Otherwise the result is replaced
        // with an empty list, so readers of the stored BaseVo see no items.
        baseVo.result = new ArrayList<>();
        // The error code and message go under fixed keys, while the emptied BaseVo is stored under
        // the request key itself.
        state.data.put("SUB_ERROR_CODE", baseVo.subErrcode);
        state.data.put("ERROR_MESSAGE", baseVo.message);
        state.data.put("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST", baseVo);
        // Bubbles only after all three entries are written, so observers see the whole error state
        // at once.
        dispatcher.bubble();
    }
}
