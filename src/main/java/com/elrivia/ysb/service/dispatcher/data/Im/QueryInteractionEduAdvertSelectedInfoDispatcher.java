/*
 * Runs a remote query for a selected topic session through RemoteAspectWeave and bubbles the
 * dispatcher when the query body executes. function() defers its body: it wraps itself and a join
 * point in a closure for aopMethodInvoke. error() handles one sub-error code by copying the
 * message into state.data and bubbling; all other errors do nothing here.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduAdvertSelectedInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @类描述：获取专题被选中会话信息
 */
public class QueryInteractionEduAdvertSelectedInfoDispatcher {
    /**
     * Built once in the static initializer to describe the execution of function(), then shared by
     * every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Not assigned in this class; function_aroundBody0 and error() call through both, so they must
     * be set first.
     */
    Dispatcher dispatcher;
    State<EduAdvertSelectedInfoVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryInteractionEduAdvertSelectedInfoDispatcher.java",
                QueryInteractionEduAdvertSelectedInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionEduAdvertSelectedInfoDispatcher", "", "", "",
                        "void"), 36);
    }

    // Body of function(), run by the remote aspect through the closure
    static final void function_aroundBody0(QueryInteractionEduAdvertSelectedInfoDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO")
    @InjectDispatcherMethod
    void function() {
        // Pairs the shared static part with this instance as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new QueryInteractionEduAdvertSelectedInfoDispatcher$AjcClosure1(args)
                .linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO")
    void error(BaseVo error) {
        // For example, a null subErrcode fails the isEmpty check, and any other non-empty code
        // fails equals, so neither updates state.
        if (!TextUtils.isEmpty(error.subErrcode) && "0X00C00001".equals(error.subErrcode)) {
            // Stored before bubble() so the message is already present when bubbling happens.
            state.data.put("ERROR_MESSAGE", error.message);
            dispatcher.bubble();
        }
    }
}
