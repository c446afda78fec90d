package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Marks a department education item as learnt: the DEDU_PLATFORM_INFO_LEARNING remote call; its result goes on to the caller.
 */
public class DeduPlatformInfoLearningDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("DEDU_PLATFORM_INFO_LEARNING")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
