/*
 * Runs the action tagged MODIFY_SERV_BASE_INFO through the remote aspect and handles its remote
 * error. A static join-point description is built once when the class loads. Each call to function
 * pairs that description with this instance and hands a closure to RemoteAspectWeave, which
 * decides when the body runs. The body calls dispatcher.bubble(), so the dispatcher field must be
 * set first. errorFunction is reached under the same key through the component's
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

public class ModifyServBaseInfoDispatcher {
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
        Factory factory = new Factory("ModifyServBaseInfoDispatcher.java", ModifyServBaseInfoDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.ModifyServBaseInfoDispatcher", "", "", "", "void"), 31);
    }

    static final void functionBody(ModifyServBaseInfoDispatcher owner, JoinPoint point) {
        owner.dispatcher.bubble();
    }

    @AopRemote(value = "MODIFY_SERV_BASE_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        // the body runs through the remote aspect
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order {this, point} must match what the closure's run reads back.
        weave.aopMethodInvoke(new ModifyServBaseInfoDispatcher$FunctionClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError(value = "MODIFY_SERV_BASE_INFO")
    void errorFunction(BaseVo errorVo) {
        // Putting the constant first means a null errCode just falls through. Only the "000000"
        // code shows the message as a toast, and any other code is ignored.
        if ("000000".equals(errorVo.errCode)) {
            ToastUtil.showToast(errorVo.message);
            return;
        }
    }
}
