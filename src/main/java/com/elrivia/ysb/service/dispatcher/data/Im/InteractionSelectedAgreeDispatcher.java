/*
 * Marked with the INTERACTION_SELECTED_AGREE remote key through @AopRemote; the method body only
 * passes control on with bubble.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

public class InteractionSelectedAgreeDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    @AopRemote("INTERACTION_SELECTED_AGREE")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
