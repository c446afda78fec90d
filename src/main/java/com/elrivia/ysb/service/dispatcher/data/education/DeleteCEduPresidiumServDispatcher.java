package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Removes a presidium member of a continuing education: the DELETE_CEDU_PRESIDIUM_SERV remote call; its result goes on to the caller.
 */
public class DeleteCEduPresidiumServDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("DELETE_CEDU_PRESIDIUM_SERV")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
