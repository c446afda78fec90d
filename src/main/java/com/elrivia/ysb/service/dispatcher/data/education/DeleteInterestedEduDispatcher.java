/*
 * Carries state and dispatcher fields for the DELETE_INTERESTED_EDU action; its single method is
 * called through the component class.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

public class DeleteInterestedEduDispatcher {

    State<BaseVo> state;
    Dispatcher dispatcher;

    @AopRemote("DELETE_INTERESTED_EDU")
    @InjectDispatcherMethod
    void function() {
        // The body is just dispatcher.bubble().
        dispatcher.bubble();
    }
}
