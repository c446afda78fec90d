/*
 * Marked for the QUERY_CHAT_JOURNAL_CONFIG_INFO remote call through @AopRemote, with state typed
 * to JournalConfigInfoVo; the body itself only bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;

//期刊配置信息
public class JournalConfigInfoDispatcher {

    Dispatcher dispatcher;
    State<JournalConfigInfoVo> state;

    @AopRemote("QUERY_CHAT_JOURNAL_CONFIG_INFO")
    @InjectDispatcherMethod
    void function() {
        dispatcher.bubble();
    }
}
