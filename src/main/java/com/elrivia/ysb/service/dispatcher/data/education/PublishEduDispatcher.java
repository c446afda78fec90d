/*
 * Dispatcher for the "PUBLISH_CEDU" key. function() builds a join point from the static part
 * prepared at class load and passes a closure over itself and that point to RemoteAspectWeave,
 * whose run reaches functionBody. errorFunction(BaseVo) is called through the component's
 * callCustomRemoteErrorMethod for that key. Both end in dispatcher.bubble(), so dispatcher must be
 * set before either runs.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.PublishEduVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishEduDispatcher {

    private static JoinPoint.StaticPart functionStaticPart = null;
    Dispatcher dispatcher;
    State<PublishEduVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PublishEduDispatcher.java", PublishEduDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.PublishEduDispatcher", "", "", "", "void"), 33);
    }

    static final void functionBody(PublishEduDispatcher target, JoinPoint point) {
        target.dispatcher.bubble();
    }

    // The body runs through the remote aspect via its closure
    @InjectDispatcherMethod
    @AopRemote("PUBLISH_CEDU")
    void function(){
        JoinPoint point = Factory.makeJP(functionStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PublishEduDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("PUBLISH_CEDU")
    void errorFunction(BaseVo baseVo){
        // equals is called on errCode here, so errCode must be non-null. The toast shows only for
        // "000000", and bubble() runs either way.
        if (baseVo.errCode.equals("000000"))
            ToastUtil.showToast(baseVo.message);
        dispatcher.bubble();
    }
}
