/*
 * Loads a page of chat messages that counts back from the newest or from the last stored offset.
 * beFore copies the chat id and type from the current activity's intent into state.data. It then
 * reads the message count returned by queryCount and sets offset and limit on a shared detailsVo.
 * function then queries the conversation record and the message page with that same detailsVo.
 * beFore must run before function, because function reads the chatId and detailsVo that beFore
 * sets.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.content.Intent;
import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsCountVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;

public class MedChatDataDispatcher {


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


    @InjectDispatcherMethodBefore()
    void beFore() {

        intent = ContextHandler.currentActivity().getIntent();
        // The intent overwrites CHAT_ID and CHAT_TYPE only when at least one of the two extras is
        // present; if just one is present, the other key is stored as null. With neither present,
        // the values from earlier runs in state.data are kept.
        if (intent != null &&
                (ContextHandler.currentActivity().getIntent().getStringExtra("chat_id") != null || ContextHandler.currentActivity().getIntent().getStringExtra("chat_type") != null)
        ) {
            state.data.put("CHAT_ID", ContextHandler.currentActivity().getIntent().getStringExtra("chat_id"));
            state.data.put("CHAT_TYPE", ContextHandler.currentActivity().getIntent().getStringExtra("chat_type"));
        }

        chatId = (String) state.data.get("CHAT_ID");
        chatType = (String) state.data.get("CHAT_TYPE");

        detailsVo = new MessageDetailsVo();
        detailsVo.chatId = chatId;

        dao.queryCount(detailsVo);

        MessageDetailsCountVo messageDetailsCountVo = (MessageDetailsCountVo) state.getOperationData("MEDCAT_DETAIL_QUERY_COUNT").object();
        // Example with a limit of 20: a count of 45 gives offset 25, which is the newest 20
        // messages. When FLAG_PAGING is set, the stored OFFSET is used instead, so an OFFSET of 25
        // makes the next page start at 5.
        detailsVo.offset = messageDetailsCountVo.count - detailsVo.limit;
        if (state.data.containsKey("FLAG_PAGING")) {
            detailsVo.offset = (int) state.data.get("OFFSET") - detailsVo.limit;
        }
        // A page that would start before the first message is shortened. From an OFFSET of 5, the
        // offset becomes -15, so the limit becomes 20 - 15 = 5 at offset 0, which fetches only the
        // messages before the previous page.
        if (detailsVo.offset < 0) {
            detailsVo.limit = detailsVo.limit + detailsVo.offset;
            detailsVo.offset = 0;
        }
        // Stored so that the next paging run counts back from the start of this page. Once OFFSET
        // is 0, a further paging run gets offset -limit, which the clamp turns into limit 0 at
        // offset 0.
        state.data.put("OFFSET", detailsVo.offset);
    }

    @InjectDispatcherMethod
    void function() {

        communicationVo = new CommunicationVo();
        communicationVo.chatId = chatId;
        communicationDao.queryOne(communicationVo);

        dao.queryOffset(detailsVo);

        dispatcher.bubble();
    }
}
