/*
 * Handles the OFFLINE_MESSAGE_NOTIFY remote call and bubbles to the Dispatcher whether the call
 * succeeds or fails. function wraps itself and a join point in a closure and passes it to
 * RemoteAspectWeave. When the aspect proceeds, function_aroundBody0 bubbles. On error,
 * errorFunction stores a BaseVo with an empty result list under the same key in state.data, then
 * bubbles. The key string must stay the same in @AopRemote, @InjectRemoteError and the map entry.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.remote.InjectRemoteError;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.push.BaseMessagePushVo;
import com.elrivia.ysb.model.vo.BaseVo;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能描述：拉取离线消息<br>
 */
public class QueryOffLineMessageDispatcher {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    /**
     * The data map in this state is where errorFunction writes the entry for
     * OFFLINE_MESSAGE_NOTIFY.
     */
    State<BaseMessagePushVo> state;

    static {
        ajc$preClinit();
    }

    // join point of function(), woven by AspectJ
    private static void ajc$preClinit() {
        Factory factory = new Factory("QueryOffLineMessageDispatcher.java", QueryOffLineMessageDispatcher.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                        "com.elrivia.ysb.service.dispatcher.data.Im.QueryOffLineMessageDispatcher", "", "", "", "void"), 30);
    }

    /**
     * This is reached through QueryOffLineMessageDispatcher$AjcClosure1.run using the instance
     * that function packed into the closure.
     */
    static final void function_aroundBody0(QueryOffLineMessageDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    @AopRemote("OFFLINE_MESSAGE_NOTIFY")
    @InjectDispatcherMethod
    void function(){
        // the body runs inside the remote aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The args order is fixed by the closure's casts: index 0 is this dispatcher and index 1
        // is the join point.
        weave.aopMethodInvoke(new QueryOffLineMessageDispatcher$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectRemoteError("OFFLINE_MESSAGE_NOTIFY")
    void errorFunction(BaseVo vo){
        // When state or its data map is null, the map update is skipped, but bubble below still
        // runs.
        if(state!=null&&state.data!=null){
            BaseVo baseVo;
            // An existing entry is reused, so only its result changes; with no entry, a new BaseVo
            // is created. For example, an empty map ends with one OFFLINE_MESSAGE_NOTIFY entry
            // whose result is an empty list.
            if(state.data.containsKey("OFFLINE_MESSAGE_NOTIFY")){
                baseVo = (BaseVo) state.data.get("OFFLINE_MESSAGE_NOTIFY");
            }else{
                baseVo = new BaseVo();
            }
            // Whatever result held before is dropped, so after an error this key always holds an
            // empty list.
            baseVo.result = new ArrayList<>();
            state.data.put("OFFLINE_MESSAGE_NOTIFY", baseVo);
        }
        dispatcher.bubble();
    }

}
