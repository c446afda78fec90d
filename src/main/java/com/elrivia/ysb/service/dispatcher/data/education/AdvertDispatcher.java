/*
 * Queries the landing-page list through the remote key QUERY_INTERACTION_LANDING_PAGE_LIST with
 * paging, and notifies listeners both on success and on error. function() wraps the dispatcher and
 * a fresh join point in AdvertDispatcher$AjcClosure1 and passes the closure to the
 * RemoteAspectWeave aspect, which reaches function_aroundBody0 and then dispatcher.bubble(). When
 * the call fails, the component class routes the BaseVo result to error(), which records or
 * reports the failure before bubbling. state and dispatcher are assigned outside this class and
 * must be set before either path runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description: 查询宣传列表
 */
public class AdvertDispatcher {

    /**
     * Describes the execution of function(); it is built once in the static initializer and used
     * by every call to function().
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * A raw State whose data map error() writes into, so views can read the error marker from it.
     */
    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdvertDispatcher.java", AdvertDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.education.AdvertDispatcher", "", "", "", "void"),
                33);
    }

    // Body of function(), run by the remote aspect once the request is done
    static final void function_aroundBody0(AdvertDispatcher target, JoinPoint joinPoint) {
        target.dispatcher.bubble();
    }

    @AopRemote("QUERY_INTERACTION_LANDING_PAGE_LIST")
    @InjectDispatcherMethod
    @InjectPaging
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order this, joinPoint is what the closure's run() casts back as state[0] and
        // state[1].
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AdvertDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_INTERACTION_LANDING_PAGE_LIST")
    void error(BaseVo vo) {
        // The subErrcode check comes first, so a vo that matches both codes only stores the marker
        // and shows no toast.
        if (vo != null && "0X00B00001".equals(vo.subErrcode)) {
            // Stores the code under itself as a flag in state.data instead of showing a message.
            state.data.put("0X00B00001", "0X00B00001");
        } else if (vo != null && "000000".equals(vo.errCode)) {
            ToastUtil.showToast(vo.message);
        }
        // Runs on every path, including a null vo, so listeners are notified after any error.
        dispatcher.bubble();
    }
}
