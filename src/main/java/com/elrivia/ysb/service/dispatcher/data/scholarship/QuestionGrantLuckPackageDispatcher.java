/*
 * Dispatcher for the CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE remote call, with a success
 * path and an error path. function hands a closure over this and a join point to
 * RemoteAspectWeave, which runs function_aroundBody0 to put SUCCESS=true into state.data. On a
 * remote error, errorFunction puts SUCCESS=false and shows vo.message in a toast. Both paths end
 * with dispatcher.bubble(), so state and dispatcher must be set before either runs.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuestionGrantLuckPackageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("QuestionGrantLuckPackageDispatcher.java",
                QuestionGrantLuckPackageDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.scholarship.QuestionGrantLuckPackageDispatcher", "", "", "",
                "void"), 31);
    }

    // Body of function(), invoked through the remote aspect
    static final void function_aroundBody0(QuestionGrantLuckPackageDispatcher dispatcher, JoinPoint point) {
        // The flag is set before bubble, so anything reacting to the bubble reads the new value.
        dispatcher.state.data.put("SUCCESS",true);
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        // The closure reads [0] as the dispatcher and [1] as the join point, so the array order
        // must stay.
        weave.aopMethodInvoke(new QuestionGrantLuckPackageDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE")
    void errorFunction(BaseVo vo){
        // This uses the same key as the success path, so one entry tells the outcome. vo must be
        // non-null for the toast.
        state.data.put("SUCCESS",false);
        ToastUtil.showToast(vo.message);
        dispatcher.bubble();
    }

}
