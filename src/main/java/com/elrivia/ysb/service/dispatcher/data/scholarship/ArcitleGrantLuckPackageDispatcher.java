/*
 * Sends the create-luck-package remote request and reports the outcome through the shared state's
 * data map. function() wraps functionBody in a closure and hands it to the RemoteAspectWeave
 * aspect to run. The body sets "SUCCESS" to true and then calls dispatcher.bubble(). errorFunction
 * is reached through the component's error routing for the same id; it sets "SUCCESS" to false,
 * shows the message as a toast, and bubbles too.
 */
package com.elrivia.ysb.service.dispatcher.data.scholarship;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 赠送锦囊包请求
 */
public class ArcitleGrantLuckPackageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * state and dispatcher are not assigned in this class. Both must be non-null before
     * functionBody or errorFunction runs, since both paths dereference them.
     */
    com.elrivia.framework.flux.State state;

    Dispatcher dispatcher;

    static {
        // Runs once at class load, so ajc$tjp_0 is ready before function() first builds a join
        // point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ArcitleGrantLuckPackageDispatcher.java",
                ArcitleGrantLuckPackageDispatcher.class);
        // Describes the execution of this class's parameterless void method function().
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.scholarship.ArcitleGrantLuckPackageDispatcher", "", "", "",
                        "void"), 31);
    }

    static final void functionBody(ArcitleGrantLuckPackageDispatcher target, JoinPoint point) {
        // The flag is stored first, so it is already in the map when bubble() runs.
        target.state.data.put("SUCCESS", true);
        target.dispatcher.bubble();
    }

    // Runs functionBody through the remote aspect
    @InjectDispatcherMethod
    @AopRemote("CREATE_ARTICLE_GRANT_LUCK_PACKAGE")
    void function() {
        // Builds a new join point on each call, with this as both the executing object and the
        // target.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The order of the args array must match what the closure's run() reads back: the
        // dispatcher first, then the join point.
        weave.aopMethodInvoke(new ArcitleGrantLuckPackageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("CREATE_ARTICLE_GRANT_LUCK_PACKAGE")
    void errorFunction(BaseVo msg) {
        state.data.put("SUCCESS", false);
        // msg must be non-null, because its message is read here before bubbling.
        ToastUtil.showToast(msg.message);
        dispatcher.bubble();
    }
}
