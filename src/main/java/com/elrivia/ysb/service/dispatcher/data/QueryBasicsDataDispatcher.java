/*
 * Runs the D99_DATA_LIST operation. fun does not do the work itself: it wraps the body in a
 * closure and passes it to the RemoteAspectWeave aspect. When the closure runs, funBody reads the
 * operation's BasicsDataVo from the shared State, fills it through OssPathKeyDataShareData, and
 * then bubbles the dispatcher. The dispatcher and state fields are never assigned in this class,
 * so both must be set before fun runs.
 */
package com.elrivia.ysb.service.dispatcher.data;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.OssPathKeyDataShareData;
import com.elrivia.ysb.model.vo.data.BasicsDataVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QueryBasicsDataDispatcher {

    Dispatcher dispatcher;
    State state;

    static {
        // methodJoinPoint is declared below without an initializer, so the value set here is not
        // reset by the later declaration.
        preClinit();
    }

    private static JoinPoint.StaticPart methodJoinPoint;

    private static void preClinit() {
        Factory factory = new Factory("QueryBasicsDataDispatcher.java", QueryBasicsDataDispatcher.class);
        methodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "fun", "com.elrivia.ysb.service.dispatcher.data.QueryBasicsDataDispatcher", "", "", "", "void"), 21);
    }

    @AopRemote("D99_DATA_LIST")
    @InjectDispatcherMethod
    void fun() {
        // The body runs through the remote aspect
        JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this);
        RemoteAspectWeave remoteAspectWeave = RemoteAspectWeave.aspectOf();
        // This order is what the closure reads back as state[0] and state[1].
        Object[] args = {this, joinPoint};
        // funBody is reached only through this closure's run, so whether and when the body runs is
        // left to the aspect.
        remoteAspectWeave.aopMethodInvoke(new QueryBasicsDataDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void funBody(QueryBasicsDataDispatcher queryBasicsDataDispatcher, JoinPoint joinPoint) {
        // The cast assumes the data stored under this key is a BasicsDataVo; any other type throws
        // ClassCastException.
        BasicsDataVo basicsDataVo = (BasicsDataVo) queryBasicsDataDispatcher.state.getOperationData("D99_DATA_LIST").object();
        OssPathKeyDataShareData.fillBasicsDataVo(basicsDataVo);
        // Bubbling comes after the fill, so the dispatcher moves on only once the object has been
        // filled.
        queryBasicsDataDispatcher.dispatcher.bubble();
    }
}
