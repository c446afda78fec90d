/*
 * Handles a received message. Before the main step, it loads the message, its stored detail record
 * and its push object from the shared state into private fields. The five DAO fields are filled by
 * the companion component, and each one is passed through stateCopy with this dispatcher.
 * IM_MESSAGE_DB_VO and IM_MESSAGE_PUSH_VO are the same keys the resend dispatcher reads and
 * writes.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;

/**
 * 接收消息后处理
 */
public class IMReceiveMessageDataDispatcher {
    State state;
    Dispatcher dispatcher;
    private IMMessageVo messageVo;
    private MessageDetailsVo detailsVo;
    private MessagePushVo pushVo;

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    @InjectService
    ServIconDao servIconDao;

    @InjectDispatcherMethodBefore
    void beFore() {
        // A missing key leaves its field null. A value of another type throws ClassCastException
        // at the cast.
        messageVo = (IMMessageVo) state.data.get("IM_MESSAGE_VO");
        detailsVo = (MessageDetailsVo) state.data.get("IM_MESSAGE_DB_VO");
        pushVo = (MessagePushVo) state.data.get("IM_MESSAGE_PUSH_VO");
    }

    @InjectDispatcherMethod
    void function() {
    }

}
