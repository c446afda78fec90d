/*
 * Runs the action tagged MENU_CHANGE_ORDER through the remote aspect instead of bubbling directly.
 * A static join-point description is built once when the class loads. Each call pairs that
 * description with this instance and hands a closure to RemoteAspectWeave, which decides when the
 * body runs. The body calls dispatcher.bubble(), so the dispatcher field must be set before the
 * closure runs.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MenuChangeOrderDispatcher {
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
        Factory factory = new Factory("MenuChangeOrderDispatcher.java", MenuChangeOrderDispatcher.class);
        functionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.myself.MenuChangeOrderDispatcher", "", "", "", "void"), 26);
    }

    static final void functionBody(MenuChangeOrderDispatcher owner, JoinPoint point) {
        owner.dispatcher.bubble();
    }

    @AopRemote(value = "MENU_CHANGE_ORDER")
    @InjectDispatcherMethod
    void function() {
        JoinPoint point = Factory.makeJP(functionJoinPoint, this, this);
        // the body runs through the remote aspect
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The array order {this, point} must match what the closure's run reads back.
        weave.aopMethodInvoke(new MenuChangeOrderDispatcher$FunctionClosure(args).linkClosureAndJoinPoint(69648));
    }
}
