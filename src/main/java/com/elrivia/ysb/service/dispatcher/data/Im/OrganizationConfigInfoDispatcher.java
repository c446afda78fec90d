/*
 * Runs function under the remote aspect with the key QUERY_CHAT_ORGANIZATION_CONFIG_INFO. function
 * builds a join point from the static part prepared when the class loads. It hands
 * RemoteAspectWeave a closure holding this instance and that join point. When the closure's run is
 * called, it invokes functionBody, which only calls dispatcher.bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @fileoverview  查询组织配置信息
 */
public class OrganizationConfigInfoDispatcher {

    /**
     * Assigned once by the static initializer. function needs it to be non-null when it builds its
     * join point.
     */
    private static JoinPoint.StaticPart functionStaticPart = null;

    Dispatcher dispatcher;

    State<JournalConfigInfoVo> state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OrganizationConfigInfoDispatcher.java", OrganizationConfigInfoDispatcher.class);
        functionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "function", "com.elrivia.ysb.service.dispatcher.data.Im.OrganizationConfigInfoDispatcher", "", "", "", "void"), 27);
    }

    /**
     * Reached only through OrganizationConfigInfoDispatcher$AjcClosure1.run. dispatcher must
     * already be set on the instance, or this throws NullPointerException.
     */
    static final void functionBody(OrganizationConfigInfoDispatcher instance, JoinPoint joinPoint) {
        instance.dispatcher.bubble();
    }

    @AopRemote("QUERY_CHAT_ORGANIZATION_CONFIG_INFO")
    @InjectDispatcherMethod
    void function() {
        JoinPoint joinPoint = Factory.makeJP(functionStaticPart, this, this);
        // the remote aspect decides when the body runs through the closure
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new OrganizationConfigInfoDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}
