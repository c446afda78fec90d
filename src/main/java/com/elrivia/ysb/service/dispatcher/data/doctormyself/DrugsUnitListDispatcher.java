/*
 * fun hands its body to RemoteAspectWeave as a closure, and the aspect decides when
 * fun_aroundBody0 runs. That body reads the rows stored in state under fun's operation code, fills
 * login info into a non-null list, then calls bubble on the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.doctormyself;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.DrugsUnitListShareData;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DrugsUnitListDispatcher {
    /**
     * Describes the execution of fun; set once by the static initializer and shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * The body dereferences both state and dispatcher without null checks, so both must be set
     * before fun is called.
     */
    State state;

    Dispatcher dispatcher;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DrugsUnitListDispatcher.java", DrugsUnitListDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "fun",
                "com.elrivia.ysb.service.dispatcher.data.doctormyself.DrugsUnitListDispatcher", "", "", "", "void"), 25);
    }

    static final void fun_aroundBody0(DrugsUnitListDispatcher dispatcher, JoinPoint point) {
        // The key must stay equal to fun's @AopRemote value; a null list skips the fill but the
        // step still bubbles.
        List list = dispatcher.state.getOperationData("D07_DRUGS_UNIT_LIST").rows();
        //注入登录人的不用修改字段
        if (list != null) {
            DrugsUnitListShareData.fillLoginInfo(list);
        }
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("D07_DRUGS_UNIT_LIST")
    @InjectDispatcherMethod
    void fun() {
        // the body runs through the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // Element order must match the casts in the closure's run: dispatcher first, join point
        // second.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new DrugsUnitListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
