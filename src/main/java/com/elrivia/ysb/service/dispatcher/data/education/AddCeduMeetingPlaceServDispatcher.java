/*
 * Runs the add-meeting-place step through the remote aspect tagged ADD_CEDU_MEETINGPLACE_SERV. The
 * static initializer builds one join-point descriptor. Each call to function makes a join point
 * from it and bundles this instance and that join point into a closure. It then passes the closure
 * to RemoteAspectWeave. When the aspect proceeds, the closure runs function_aroundBody0, which
 * only bubbles the dispatcher. The BaseVo state field is not touched by the code here.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddCeduMeetingPlaceServDispatcher{
    /**
     * Null until the static block runs. Class initialization sets it before function can be called
     * on any instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    Dispatcher dispatcher;
    State<BaseVo> state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AddCeduMeetingPlaceServDispatcher.java",
                AddCeduMeetingPlaceServDispatcher.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "function",
                "com.elrivia.ysb.service.dispatcher.data.education.AddCeduMeetingPlaceServDispatcher", "", "", "",
                "void"), 31);
    }

    static final void function_aroundBody0(AddCeduMeetingPlaceServDispatcher dispatcher, JoinPoint point) {
        dispatcher.dispatcher.bubble();
    }

    // Routes the call through the remote aspect, which runs function_aroundBody0.
    @AopRemote("ADD_CEDU_MEETINGPLACE_SERV")
    @InjectDispatcherMethod
    void function(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new AddCeduMeetingPlaceServDispatcher$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }
}
