/*
 * Loads the newest stored notification-reminder messages for the current chat. function() runs
 * findMessageData() and then dispatcher.bubble(). The query reads CHAT_ID and the "OFFSET" paging
 * entry, which an earlier dispatcher writes into state. It first asks the DAO for a message count,
 * then computes an offset so that only the last page of messages is fetched. The computed offset
 * is saved back into the paging entry for later paging steps.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.dao.NotificationMessageDao;
import com.elrivia.ysb.model.im.NotificationMessageDBVo;

/**
 * @类描述：通知构造器
 */
public class NotificationMessageInitDataDispatcher {

    Dispatcher dispatcher;
    State state;

    NotificationMessageDBVo notificationMessageDBVo;

    @InjectService
    NotificationMessageDao dao;

    @InjectDispatcherMethod
    void function() {
        findMessageData();
        dispatcher.bubble();
    }

    /**
     * 查询数据库聊天记录
     */
    void findMessageData() {
        notificationMessageDBVo = new NotificationMessageDBVo();
        // Any failure here, such as a missing state entry or count, is printed. The query
        // below is then skipped.
        try {
            //查询聊天ID
            String chatId = (String) state.data.get("CHAT_ID");
            String chatType = (String) state.data.get("CHAT_TYPE");
            PagingEntity pagingEntity = (PagingEntity) state.paging.get("OFFSET");

            // queryCount returns nothing here; its result is read back from state under
            // "NOTIFICATION_MESSAGE_COUNT" on the next line.
            dao.queryCount(new NotificationMessageDBVo(chatId, "NOTIFICATION_REMIND", 0, 3));
            NotificationMessageDBVo messageDBVo = (NotificationMessageDBVo) state.getOperationData("NOTIFICATION_MESSAGE_COUNT").object();
            //各查询参数初始化
            notificationMessageDBVo.chatId = chatId;
            notificationMessageDBVo.messageType = "NOTIFICATION_REMIND";
            // The offset starts the page at the newest messages. With 25 stored and a limit of 10,
            // the offset is 15 and the last 10 are fetched.
            notificationMessageDBVo.offset = messageDBVo.count - pagingEntity.getLimit();
            notificationMessageDBVo.limit = pagingEntity.getLimit();
            // With fewer messages than the limit, the window is clamped. For a count of 4 and a
            // limit of 10, the offset is -6, so the limit becomes 4 and the offset becomes 0.
            if (notificationMessageDBVo.offset < 0) {
                notificationMessageDBVo.limit = notificationMessageDBVo.limit + notificationMessageDBVo.offset;
                notificationMessageDBVo.offset = 0;

            }
            // The clamped offset is stored back so the paging entry records where this page began.
            pagingEntity.setOffset(notificationMessageDBVo.offset);
            state.paging.put("OFFSET", pagingEntity);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dao.query(notificationMessageDBVo);
    }
}
