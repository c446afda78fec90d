/*
 * Runs the action tagged MODIFY_SERV_EDUCATION through the remote aspect and handles its remote
 * error. A static join-point description is built once when the class loads. Each call to function
 * pairs that description with this instance and hands a closure to RemoteAspectWeave, which
 * decides when the body runs. The body calls dispatcher.bubble(), so the dispatcher field must be
 * set first. error is reached under the same key through the component's
 * callCustomRemoteErrorMethod.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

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

public class ModifyServEducationDispatcher {
    /**
     * Built once by the static initializer, then shared by all instances and reused on every call.
     */
    private static JoinPoint.StaticPart functionJoinPoint = null;

    State<BaseVo> state;

    Dispatcher dispatcher;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ModifyServEducationDispatcher.java", ModifyServEducationDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.ModifyServEducationDispatcher", "", "", "", "void"), 30);
    }

    static final void functionBody(ModifyServEducationDispatcher owner, JoinPoint point) {
        owner.dispatcher.bubble();
    }

    @AopRemote(value = "MODIFY_SERV_EDUCATION")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        // the body runs through the remote aspect
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order {this, point} must match what the closure's run reads back.
        weave.aopMethodInvoke(new ModifyServEducationDispatcher$FunctionClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "MODIFY_SERV_EDUCATION")
    void error(BaseVo baseVo) {
        // errCode is dereferenced here, so it must be non-null. Only the "000000" code shows the
        // message as a toast, and any other code returns without action.
        if (baseVo.errCode.equals("000000")) {
            ToastUtil.showToast(baseVo.message);
            return;
        }
    }
}
