/*
 * Checks whether a direct chat's group has taken effect and, if it has not, hands a remote call
 * keyed TEAM_TAKE_EFFECT to the aspect. function reads CHAT_TYPE, CHAT_ID and CHAT_EFFECT from
 * state.data. Only for type CHAT with CHAT_EFFECT false does it store the chat id as chatTeamId
 * and call isEffect. isEffect passes a join point and an EffectClosure to RemoteAspectWeave, and
 * isEffectBody, which that closure runs, does nothing. The dispatcher bubbles whenever the reads
 * succeed.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.view.View;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分发器类申明
 */
public class MedchatGroupEffectDispatcher {
    /**
     * Built once in the static block and shared by every isEffect call to make its join point.
     */
    private static JoinPoint.StaticPart isEffectStaticPart = null;
    Dispatcher dispatcher;
    State state;
    View view;

    String chatFirstTeamId;
    String chatType;
    String chatId;
    boolean chatIsEffect;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MedchatGroupEffectDispatcher.java", MedchatGroupEffectDispatcher.class);
        isEffectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEffect",
                        "com.elrivia.ysb.service.dispatcher.data.Im.MedchatGroupEffectDispatcher", "", "", "", "void"), 59);
    }

    // The call is handed to the remote aspect, which runs isEffectBody through the closure
    @AopRemote("TEAM_TAKE_EFFECT")
    public void isEffect() {
        JoinPoint point = Factory.makeJP(isEffectStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MedchatGroupEffectDispatcher$EffectClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void isEffectBody(MedchatGroupEffectDispatcher dispatcher, JoinPoint point) {
    }

    @InjectDispatcherMethod()
    void function() {
        chatType = (String) state.data.get("CHAT_TYPE");
        chatId = (String) state.data.get("CHAT_ID");
        // CHAT_EFFECT is unboxed to a boolean, so it must be present in state.data, and CHAT_TYPE
        // must not be null; otherwise function throws before it reaches bubble.
        chatIsEffect = (boolean) state.data.get("CHAT_EFFECT");

        if(chatType.equals("CHAT"))
        if(!chatIsEffect)
        {
            // chatTeamId is put into state.data before isEffect so the value is there when the
            // remote call runs.
            state.data.put("chatTeamId", chatId);
            isEffect();
        }
        dispatcher.bubble();
    }

}
