package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Sorts a department education rostrum by surname: the DEDU_ROSTRUM_SURNAME_ORDER remote call; its result goes on to the caller.
 */
public class DeduRostrumSurNameOrderDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("DEDU_ROSTRUM_SURNAME_ORDER")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
