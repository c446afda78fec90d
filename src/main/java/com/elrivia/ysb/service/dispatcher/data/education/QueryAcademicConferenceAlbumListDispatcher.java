/*
 * Asks for conference album info through the remote aspect. On error, it copies recognised sub
 * error codes into shared state before bubbling. function() wraps its body in a closure for
 * RemoteAspectWeave, and that body only bubbles the injected dispatcher. functionError() is called
 * from the component's error switch. state and dispatcher are not assigned here and must be
 * present before either method runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAcademicConferenceAlbumListDispatcher {

    /**
     * Built once by ajc$preClinit and reused by every call to function() to make its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    State<AcademicConferenceAlbumListInfo> state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryAcademicConferenceAlbumListDispatcher.java",
                QueryAcademicConferenceAlbumListDispatcher.class);
        // Signature of function as a parameterless void method; it must match the method below.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceAlbumListDispatcher",
                        "", "", "", "void"), 31);
    }

    /**
     * Runs only when the closure's run is called by the aspect, and it just bubbles.
     */
    static final void function_aroundBody0(QueryAcademicConferenceAlbumListDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO")
    @InjectDispatcherMethod
    void function() {
        // The body runs inside the remote aspect through the closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The closure reads index 0 as the dispatcher and index 1 as the join point.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new QueryAcademicConferenceAlbumListDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO")
    void functionError(BaseVo baseVo) {
        // Comparing from the literal lets a null subErrcode fall through without error, though a
        // null baseVo still throws. Only these two codes are copied; any other code leaves
        // SUB_ERROR_CODE untouched.
        if ("0X00A00002".equals(baseVo.subErrcode)) {
            state.data.put("SUB_ERROR_CODE", "0X00A00002");
        } else if ("0X00A00001".equals(baseVo.subErrcode)) {
            state.data.put("SUB_ERROR_CODE", "0X00A00001");
        }
        // Bubbles in every case, even when no code was stored, so observers must not assume
        // SUB_ERROR_CODE was set by this failure.
        dispatcher.bubble();
    }
}
