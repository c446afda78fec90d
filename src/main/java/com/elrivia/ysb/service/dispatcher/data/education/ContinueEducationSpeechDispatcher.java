/*
 * Exposes function(), which sends the QUERY_CEDU_SPEECH_INFO call through the remote aspect, and
 * error(), which handles that key's failures. The static initializer prepares the join point that
 * function() passes to Factory.makeJP. On success the closure runs function_aroundBody0 and
 * bubbles the dispatcher. On failure, error either moves to the check screen with isOpen false and
 * the current eduId, or bubbles, showing a toast first when errCode is "000000".
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.ui.education.activity.EduCheckGoForwardActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContinueEducationSpeechDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Both fields must be set before either path runs: the body bubbles dispatcher, and error
     * reads state.data and writes state.post.
     */
    Dispatcher dispatcher;
    State<ContinueEducationSpeechVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEducationSpeechDispatcher.java",
                ContinueEducationSpeechDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationSpeechDispatcher", "", "", "",
                "void"), 39);
    }

    static final void function_aroundBody0(ContinueEducationSpeechDispatcher target, JoinPoint point) {
        // The join point is unused; success handling is just a bubble.
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_CEDU_SPEECH_INFO")
    @InjectDispatcherMethod()
    void function() {
        // the body runs through the remote aspect's closure
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Packed as dispatcher then join point, the order the closure's run reads back.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ContinueEducationSpeechDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_CEDU_SPEECH_INFO")
    void error(BaseVo baseVo) {
        // A null baseVo skips this branch, so it only bubbles: no toast and no navigation. Only
        // this exact subErrcode leads to the check screen.
        if (baseVo!=null&&"0X00A00001".equals(baseVo.subErrcode)){
            state.post.put(FieldContent.isOpen,false);
            // Copies eduId from the incoming data into post next to isOpen=false, and goForward
            // then receives the whole state.
            state.post.put(FieldContent.eduId,state.data.get(FieldContent.eduId));
            ContextHandler.goForward(EduCheckGoForwardActivity.class,state);
            // Set on the current activity after goForward; Android's overridePendingTransition
            // applies to the activity change requested just before it. This branch does not
            // bubble.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_nomal);
        }else {
            // Toasts only when errCode is "000000"; any other code, or a null baseVo, bubbles with
            // no toast.
            if (baseVo!=null&&"000000".equals(baseVo.errCode))ToastUtil.showToast(baseVo.message);
            dispatcher.bubble();
        }
    }
}
