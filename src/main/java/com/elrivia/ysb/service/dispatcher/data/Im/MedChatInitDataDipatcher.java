/*
 * Loads the first view of a chat in one pass. It copies the chat id and type from the current
 * activity's intent into state.data and queries the conversation record. It then reads the message
 * count, queries the newest page of messages, stores their rows under CHAT_MESSAGE_LIST and
 * bubbles. Each result is read through state.getOperationData right after the matching DAO call,
 * so queryCount must come before the offset math, and query must come before the CHAT_MESSAGE_LIST
 * read.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.content.Intent;
import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsCountVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;

public class MedChatInitDataDipatcher {


    @InjectService
    MedchatDao dao;
    @InjectService
    CommunicationDao communicationDao;

    Intent intent;
    MessageDetailsVo detailsVo;
    CommunicationVo communicationVo;
    View view;

    Dispatcher dispatcher;
    State state;

    String chatId;
    String chatType;


    @InjectDispatcherMethod()
    void function() {

        intent = ContextHandler.currentActivity().getIntent();
        if (intent != null &&
                (ContextHandler.currentActivity().getIntent().getStringExtra("chat_id") != null || ContextHandler.currentActivity().getIntent().getStringExtra("chat_type") != null)
        ) {
            state.data.put("CHAT_ID", ContextHandler.currentActivity().getIntent().getStringExtra("chat_id"));
            state.data.put("CHAT_TYPE", ContextHandler.currentActivity().getIntent().getStringExtra("chat_type"));
        }

        chatId = (String) state.data.get("CHAT_ID");
        chatType = (String) state.data.get("CHAT_TYPE");

        communicationVo = new CommunicationVo();
        communicationVo.chatId = chatId;
        communicationDao.queryOne(communicationVo);

        detailsVo = new MessageDetailsVo();
        detailsVo.chatId = chatId;

        dao.queryCount(detailsVo);

        MessageDetailsCountVo messageDetailsCountVo = (MessageDetailsCountVo) state.getOperationData("MEDCAT_DETAIL_QUERY_COUNT").object();
        // With fewer messages than one page, the query starts at 0 and loads everything.
        // Otherwise, for example, a count of 45 with a limit of 20 gives offset 25, the newest 20
        // messages; the limit itself is never shortened here.
        if (messageDetailsCountVo.count < detailsVo.limit) {
            detailsVo.offset = 0;
        } else {
            detailsVo.offset = messageDetailsCountVo.count - detailsVo.limit;
        }

        dao.query(detailsVo);
        state.data.put("CHAT_MESSAGE_LIST", state.getOperationData("MEDCAT_DETAIL_QUERY_OFFSET").rows());

        dispatcher.bubble();
    }
}
