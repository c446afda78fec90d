package com.elrivia.ysb.service.dispatcher.data.qrcode;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.BaseVo;

//聊天记录迁移状态变更
public class ChangeStateDispatcher {

    Dispatcher dispatcher;
    State<BaseVo> state;

    /**
     * The body only bubbles; the component maps "function" to CHAT_MESSAGE_SYNC_STATE_CHANGE.
     */
    @AopRemote("CHAT_MESSAGE_SYNC_STATE_CHANGE")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
