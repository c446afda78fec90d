/*
 * Runs the action function through the framework's remote aspect under the key
 * F01_SERV_SEARCH_LIST rather than directly. Each call builds a join point from the static part
 * set up at class load, packs itself and that point into ServSearchListDispatcher$AjcClosure1 and
 * hands it to RemoteAspectWeave. If the aspect proceeds, function_aroundBody0 calls bubble on the
 * dispatcher field.
 */
package com.elrivia.ysb.service.dispatcher.data.workstation;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ServSearchListDispatcher{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ServSearchListDispatcher.java", ServSearchListDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.workstation.ServSearchListDispatcher", "", "", "", "void"), 21);
    }

    static final void function_aroundBody0(ServSearchListDispatcher dispatcher, JoinPoint point) {
        // Throws NullPointerException if the dispatcher field was never assigned; nothing in this
        // class assigns it.
        dispatcher.dispatcher.bubble();
    }

    @AopRemote(value = "F01_SERV_SEARCH_LIST")
    @InjectDispatcherMethod
    void function(){
    // the body runs through the remote aspect
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
    RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
    // Order matters: the closure casts index 0 to this class and index 1 to JoinPoint.
    Object[] os = {this, point};
    weave.aopMethodInvoke(new ServSearchListDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
    Dispatcher dispatcher;
    State state;
    }
