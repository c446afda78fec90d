/*
 * Prepares a message forward-send step. beFore() builds a MedchatDao and a StorageSpaceManage,
 * registers the DAO with FluxHandler, and copies the send flag, chat id and type, message VO, push
 * VO and iOS content from state.data into fields. When the send flag is set, it also picks a
 * MessageDetailsVo, either from state or from the IMActivity's state. function() only bubbles the
 * dispatch, and it holds this object's monitor while it does.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.util.StorageSpaceManage;

public class IMMessageForwardSendDispatcher {
    State state;

    Dispatcher dispatcher;

    boolean isSend;

    MedchatDao medchatDao;

    StorageSpaceManage storageSpaceManage;

    MessageDetailsVo messageDetailsVo;

    String chatId;

    String chatType;

    IMMessageVo imMessageVo;

    MessagePushVo messagePush;

    String messageContent_IOS;

    String messageContent;

    int messageId;

    /**
     * The (boolean) cast unboxes, so a missing IM_MESSAGE_IS_SEND key throws NullPointerException
     * when the flag is read.
     */
    @InjectDispatcherMethodBefore
    void beFore() {
        medchatDao = new MedchatDao();
        storageSpaceManage = new StorageSpaceManage();
        FluxHandler.initialize(medchatDao);
        isSend = (boolean) state.data.get("IM_MESSAGE_IS_SEND");
        chatId = (String) state.data.get("CHAT_ID");
        chatType = (String) state.data.get("CHAT_TYPE");
        imMessageVo = (IMMessageVo) state.data.get("IM_MESSAGE_VO");
        messagePush = (MessagePushVo) state.data.get("IM_MESSAGE_PUSH_VO");
        messageContent_IOS = (String) state.data.get("IM_SEND_MESSAGE_CONTENT_IOS");
        // A message detail is resolved only when sending. The caller's IM_MESSAGE_DB_VO wins;
        // otherwise the one held in the IMActivity's state is used. If neither exists, the field
        // keeps its previous value, which is null on a fresh instance.
        if(isSend) {
            // 优先取传入的消息，否则取聊天界面中的消息
            if(state.data.get("IM_MESSAGE_DB_VO")!=null){
                messageDetailsVo = (MessageDetailsVo) state.data.get("IM_MESSAGE_DB_VO");
            }else if(FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class))!=null){
                messageDetailsVo = (MessageDetailsVo) FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.get("IM_MESSAGE_DB_VO");
            }
        }
    }

    @InjectDispatcherMethod
    void function() {
        // Locks on this instance, so concurrent calls on the same dispatcher bubble one at a time.
        synchronized (this) {
            dispatcher.bubble();
        }
    }
}
