package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.TeamInfo;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import java.util.LinkedList;
import java.util.List;

/**
 * Loads the page of older messages ending at the current OFFSET and puts it in front of the shared
 * list.
 */
public class IMInitMessageRefreshDataDispatcher {
    State state;
    Dispatcher dispatcher;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    @InjectDispatcherMethodBefore
    void beFore() {

    }

    @InjectDispatcherMethod
    void function() {
        // Must run before findMessageData, which looks up senders through the manager.
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
        findMessageData();
        dispatcher.bubble();
    }

    /**
     * findMessageList
     */
    void findMessageData() {
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = (String) state.data.get("CHAT_ID");
        // Same paging as the initial load. An OFFSET of 10 with a limit of 20 gives -10, so the
        // limit becomes 10 and the offset 0. OFFSET must be present in the state.
        messageDetailsVo.offset = (int) state.data.get("OFFSET") - messageDetailsVo.limit;
        if (messageDetailsVo.offset < 0) {
            messageDetailsVo.limit += messageDetailsVo.offset;
            messageDetailsVo.offset = 0;
        }
        state.data.put("OFFSET", messageDetailsVo.offset);
        medchatDao.queryOffset(messageDetailsVo);
        //message表
        List<MessageDetailsVo> messageDetailsVos = state.getOperationData("MEDCAT_DETAIL_QUERY_OFFSET").rows();

        LinkedList<IMMessageVo> imMessageList = new LinkedList<>();
        for (MessageDetailsVo messageDetails : messageDetailsVos) {
            IMMessageVo imMessageVo = new IMMessageVo();
            messageDetails.chatType = (String) state.data.get("CHAT_TYPE");
            // Unlike the initial load, group-style rows get a sender lookup before classification,
            // including system rows.
            switch (messageDetails.chatType) {
                case "CHAT":
                case "TEAM":
                case "EDITOR":
                case "D_EDU":
                case "C_EDU":
                    messageDetails.senderInfo = imGroupChatManager.getSendInfoChatMemeber((String) state.data.get("CHAT_ID"), messageDetails.servId);
                    messageDetails.teamInfo = (TeamInfo) state.data.get("IM_MESSAGE_TEMA_INFO");
                    break;
            }
            if (messageDetails.sendState >= 3) {
                messageDetails.messageViewType = "RECEIVE_MESSAGE";
            } else if (messageDetails.sendState == -1) {
                messageDetails.messageViewType = "SYSTEM_INFORMATION";
            } else {
                messageDetails.messageViewType = "SEND";
            }
            imMessageVo.message = messageDetails;
            imMessageList.add(imMessageVo);

        }
        // Inserting at index 0 keeps older messages above the ones already shown. The shared list
        // must already exist.
        IMMessageDataShareData.findMessageData().addAll(0, imMessageList);
        state.data.put("IM_MESSAGE_ADAPTER_REFRESH_BOTTOM", false);
        // Points at the last inserted row, e.g. 19 after 20 rows, or -1 when nothing was loaded.
        state.data.put("IM_MESSAGE_RECYCLE_ITEM_POSITION", imMessageList.size() - 1);
    }


}
