/*
 * Loads the next older page of chat messages from the local database and prepends them to the
 * shared message list. getMessageData moves the OFFSET kept in State back by one page and runs the
 * query. It tags each row with a chat type, a view type and, for SERV chats, sender info. It then
 * inserts the wrapped rows at the top and ends the pull-to-refresh. init or injection must supply
 * the DAOs, and init the views, before the first call.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 消息本地处理
 */
public class IMMessageDataViewOper {
    State state;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Overwrites whatever injection assigned; recyclerView and smartRefreshLayout are set only
     * here.
     */
    public void init(MedchatDao medchatDao, CommunicationDao communicationDao, IMGroupChatManager imGroupChatManager, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.medchatDao = medchatDao;
        this.communicationDao = communicationDao;
        this.imGroupChatManager = imGroupChatManager;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * im获取消息
     */
    public void getMessageData() {
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = (String) state.data.get("CHAT_ID");
        // OFFSET must already be an Integer in State; a missing value throws NullPointerException
        // on unboxing.
        messageDetailsVo.offset = ( int) state.data.get("OFFSET") - messageDetailsVo.limit;
        // Near the start the page is trimmed: with limit 20 and OFFSET 15, offset becomes -5, so
        // limit drops to 15 and offset to 0, fetching exactly the 15 remaining rows.
        if (messageDetailsVo.offset < 0) {
            messageDetailsVo.limit = messageDetailsVo.limit + messageDetailsVo.offset;
            messageDetailsVo.offset = 0;
        }
        // Saved back so the next pull continues above this page.
        state.data.put("OFFSET", messageDetailsVo.offset);
        medchatDao.queryOffset(messageDetailsVo);
        // Read right after queryOffset, so the DAO call must leave its rows in State under
        // MEDCAT_DETAIL_QUERY_OFFSET.
        List<MessageDetailsVo> rows = state.getOperationData("MEDCAT_DETAIL_QUERY_OFFSET").rows();
        List<IMMessageVo> olderMessages = new LinkedList<>();
        for (MessageDetailsVo messageDetail : rows) {
            LogUtil.testDebug("IMMessageDataViewOper 获取im 消息==" + messageDetail.toString());
            // The switch below throws NullPointerException if CHAT_TYPE is missing from State.
            messageDetail.chatType = (String) state.data.get("CHAT_TYPE");
            // A sendState of 3 or more is shown as received, -1 as a system notice, and any other
            // value as sent.
            if (messageDetail.sendState >= 3) {
                messageDetail.messageViewType = "RECEIVE_MESSAGE";
            } else if (messageDetail.sendState == -1) {
                messageDetail.messageViewType = "SYSTEM_INFORMATION";
            } else {
                messageDetail.messageViewType = "SEND";
                // A sent message in state 2 is switched to state 1 when DateUtil.is3MinuteTime
                // holds for now and its creation time; createDateTime must be a decimal number or
                // parseLong throws.
                if (messageDetail.sendState == 2 && DateUtil.is3MinuteTime(DateUtil.getCurrentTimeMillLong(), Long.parseLong(messageDetail.createDateTime))) {
                    messageDetail.sendState = 1;
                }
            }
            //设置头像、名字
            switch (messageDetail.chatType) {
                case "SERV":
                    if (messageDetail.messageViewType.equals("SEND") || messageDetail.messageViewType.equals("RECEIVE_MESSAGE")) {
                        // Only SERV chats look up sender info, and only for sent and received
                        // rows.
                        messageDetail.senderInfo = imGroupChatManager.getSingleSenderInfo(messageDetail.servId);
                    }
                    break;
                default:
                    break;
            }
            IMMessageVo imMessageVo = new IMMessageVo();
            imMessageVo.message = messageDetail;
            olderMessages.add(imMessageVo);
        }
        // Prepending at index 0 keeps newer messages below; the insert notification covers exactly
        // that range before every row is rebound.
        IMMessageDataShareData.findMessageData().addAll(0, olderMessages);
        recyclerView.getAdapter().notifyItemRangeInserted(0,olderMessages.size());
        recyclerView.getAdapter().notifyItemRangeChanged(0, IMMessageDataShareData.findMessageData().size());
        // Ends the pull-to-refresh with no delay.
        smartRefreshLayout.finishRefresh(0);
        // A negative dy scrolls the content toward its top once the refresh has ended.
        recyclerView.smoothScrollBy(0, -80);
    }

}
