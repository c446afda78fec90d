/*
 * Dispatches the scholarship receive advert query: function runs through RemoteAspectWeave as
 * ADVERT_INFO_SCHOLARSHIP_RECEIVE, and its body, function_aroundBody0, bubbles the shared state.
 * Failures go to remoteError, which is empty, so after an error the state is not changed and
 * nothing is bubbled.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryAdvertInfoScholarshipReceiveDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    Dispatcher dispatcher;
    /**
     * No code in this class writes to state; function_aroundBody0 only bubbles it.
     */
    State<AdvertInfoScholarshipReceiveVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QueryAdvertInfoScholarshipReceiveDispatcher.java",
                QueryAdvertInfoScholarshipReceiveDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.reference.QueryAdvertInfoScholarshipReceiveDispatcher", "", "",
                "", "void"), 28);
    }

    static final void function_aroundBody0(QueryAdvertInfoScholarshipReceiveDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    /**
     * 将数据提交至远程
     */
    @AopRemote("ADVERT_INFO_SCHOLARSHIP_RECEIVE")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure keeps this instance and the join point, so the aspect can call
        // function_aroundBody0 through it.
        weave.aopMethodInvoke(new QueryAdvertInfoScholarshipReceiveDispatcher$AjcClosure1(os)
                .linkClosureAndJoinPoint(69648));
    }

    /**
     * 远程错误不做处理
     */
    @InjectRemoteError("ADVERT_INFO_SCHOLARSHIP_RECEIVE")
    void remoteError(BaseVo baseVo){

    }
}
