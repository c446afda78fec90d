/*
 * Fetches the paged QUERY_ADVERT_DATA request through RemoteAspectWeave and notifies listeners
 * with dispatcher.bubble. function is both the dispatcher entry and the intercepted method. Its
 * body, function_aroundBody0, runs through AdBasicInfoDispatcher$AjcClosure1 and only bubbles,
 * without writing state. error reacts to just one sub error code: it stores the server message
 * under ERROR_MESSAGE and then bubbles. Every other error is dropped without a bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AdBasicInfoDispatcher {
    /**
     * Set once at class load and reused for every call to function(). Each call pairs it with this
     * instance into a new JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<AdvertInformationVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdBasicInfoDispatcher.java", AdBasicInfoDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.reference.AdBasicInfoDispatcher",
                        "", "", "", "void"), 34);
    }

    // Original body of function(), invoked by the remote aspect after a successful request
    static final void function_aroundBody0(AdBasicInfoDispatcher self, JoinPoint joinPoint) {
        self.dispatcher.bubble();
    }

    @InjectDispatcherMethod
    @InjectPaging
    @AopRemote("QUERY_ADVERT_DATA")
    void function() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        // The closure reads this array back as instance then join point, so the order must stay as
        // built.
        weave.aopMethodInvoke(new AdBasicInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("QUERY_ADVERT_DATA")
    void error(BaseVo vo) {
        // Only an exact, case-sensitive match of subErrcode is acted on. For example, a null or
        // empty subErrcode, or the same code in lower case, leaves state untouched and nothing
        // bubbles. vo itself is dereferenced, so it must be non-null.
        if (!TextUtils.isEmpty(vo.subErrcode) &&
                "0X00C00001".equals(vo.subErrcode)) {
            // ERROR_MESSAGE is written before bubble so that observers find the message when they
            // are notified.
            state.data.put("ERROR_MESSAGE", vo.message);
            dispatcher.bubble();
        }
    }
}
