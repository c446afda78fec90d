package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Removes a speaker of a continuing education: the DELETE_CEDU_ROSTRUM_SERV remote call; its result goes on to the caller.
 */
public class DeleteCEduRostrumServDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("DELETE_CEDU_ROSTRUM_SERV")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
