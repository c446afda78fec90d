/*
 * Holds the state and dispatcher references for the DELETE_CEDU_MEETINGPLACE_INFO action, exposing
 * one package-private method that the component class calls.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

public class DeleteEduMeetingPlaceInfoDispatcher {

    State<BaseVo> state;
    Dispatcher dispatcher;

    @AopRemote("DELETE_CEDU_MEETINGPLACE_INFO")
    @InjectDispatcherMethod
    void function() {
        // The whole body is a bubble() call on the dispatcher field.
        dispatcher.bubble();
    }

}
