package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsCountVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.TeamInfo;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of stored messages for the current chat into the shared message list. It
 * classifies each row and attaches sender and team info.
 */
public class IMInitMessageDataDispatcher {
    State state;
    Dispatcher dispatcher;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;



    ViewBundle<MedChatViewBundle> medchatViewBundle;
    boolean isOffset;
    String messageType;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    @InjectDispatcherMethodBefore
    void beFore(){
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
    }

    @InjectDispatcherMethod
    void function() {
        findMessageData();
        dispatcher.bubble();
    }

    /**
     * findMessageList
     */
    void findMessageData() {
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = (String) state.data.get("CHAT_ID");
        messageType = (String) state.data.get("CHAT_TYPE");
        medchatDao.queryCount(messageDetailsVo);
        MessageDetailsCountVo messageDetailsCountVo = (MessageDetailsCountVo) state.getOperationData("MEDCAT_DETAIL_QUERY_COUNT").object();
        //init offset
        List<MessageDetailsVo> messageDetailsVos;
        /**
         * ArticleList Mark in messageDetailList
         */
        if ((boolean) state.data.get("IM_IS_OFFSET")) {
            // Loads from a marked sequence number instead of the latest page.
            messageDetailsVo.seqNbr = (int) state.data.get("OFFSET");
            medchatDao.queryMarkDetails(messageDetailsVo);
            messageDetailsVos = (ArrayList<MessageDetailsVo>) state.getOperationData("QUERY_MARK_DETAIL").rows();
            //init changeOffset
            state.data.put("OFFSET", messageDetailsCountVo.count - messageDetailsVos.size());
            LogUtil.testInfo("=======================" + (int) state.data.get("OFFSET"));
        } else {
            //init offset data
            //init  loadMessage
            messageDetailsVo.offset = messageDetailsCountVo.count - messageDetailsVo.limit;
            //init  refresLoadMessage so if changeOffset = messageDetailsCountVo.count - refresLoadMessage
            if ((boolean) state.data.get("IM_MESSAGE_IS_REFRESH")) {
                // A refresh loads the page just before the previous start. An OFFSET of 30 with a
                // limit of 20 gives 10.
                messageDetailsVo.offset = (int) state.data.get("OFFSET") - messageDetailsVo.limit;
            }
            // Clamps at the start and shrinks the limit so the first page does not overlap the one
            // already shown. With a count of 15 and a limit of 20, the offset is -5, so the limit
            // becomes 15 and the offset 0.
            if (messageDetailsVo.offset < 0) {
                messageDetailsVo.limit += messageDetailsVo.offset;
                messageDetailsVo.offset = 0;
            }
            // The stored start of this page becomes the end of the next refresh page.
            state.data.put("OFFSET", messageDetailsVo.offset);
            medchatDao.queryOffset(messageDetailsVo);
            messageDetailsVos = (ArrayList<MessageDetailsVo>) state.getOperationData("MEDCAT_DETAIL_QUERY_OFFSET").rows();
        }

        // Clears the shared list before refilling it, so it holds just this page. With no current
        // activity the rows are appended to whatever the list already contains.
        if(ContextHandler.currentActivity()!=null &&IMMessageDataShareData.findMessageData()!=null) {
            IMMessageDataShareData.findMessageData().clear();
        }

        for (MessageDetailsVo messageDetails : messageDetailsVos) {
            IMMessageVo imMessageVo = new IMMessageVo();
            messageDetails.chatType = (String) state.data.get("CHAT_TYPE");
            // A sendState of 3 or more means received, -1 means a system row, and anything else is
            // a sent message.
            if (messageDetails.sendState >= 3) {
                messageDetails.messageViewType = "RECEIVE_MESSAGE";
            } else if (messageDetails.sendState == -1) {
                messageDetails.messageViewType = "SYSTEM_INFORMATION";
            } else {
                messageDetails.messageViewType = "SEND";
                // Sent rows still in state 2 are shown as state 1 when is3MinuteTime holds for the
                // current time and createDateTime. createDateTime must parse as a long, or
                // NumberFormatException is thrown.
                if (messageDetails.sendState == 2 && DateUtil.is3MinuteTime(DateUtil.getCurrentTimeMillLong(), Long.parseLong(messageDetails.createDateTime))) {
                    messageDetails.sendState = 1;
                }
            }
            // Group-style types get team info on every row but a sender only on sent and received
            // rows. SERV rows get a sender only when servId is non-empty, and other types get
            // neither.
            switch (messageDetails.chatType) {
                case "CHAT":
                case "TEAM":
                case "EDITOR":
                case "D_EDU":
                case "C_EDU":
                    if (messageDetails.messageViewType.equals("SEND") || messageDetails.messageViewType.equals("RECEIVE_MESSAGE")) {
                    messageDetails.senderInfo = imGroupChatManager.getSendInfoChatMemeber((String) state.data.get("CHAT_ID"), messageDetails.servId);}
                    messageDetails.teamInfo = (TeamInfo) state.data.get("IM_MESSAGE_TEMA_INFO");
                    break;
                case "SERV":
                    if ((messageDetails.messageViewType.equals("SEND") || messageDetails.messageViewType.equals("RECEIVE_MESSAGE")) && !TextUtils.isEmpty(messageDetails.servId)) {
                        messageDetails.senderInfo = imGroupChatManager.getSingleSenderInfo(messageDetails.servId);
                    }
                    break;
            }
            // The message id mirrors its sequence number.
            messageDetails.id = messageDetails.seqNbr;
            imMessageVo.message = messageDetails;
            IMMessageDataShareData.add(imMessageVo);
        }
        state.data.put("IM_MESSAGE_ADAPTER_IS_SHOW",true);
    }




    /**
     * Returns a one-line preview of a message. Text-bearing types decode their JSON content, other
     * known types map to fixed resource strings, and unknown types get the error string. A null
     * messageType throws NullPointerException.
     */
    public String setContent(MessageDetailsVo message) {
        String messageContent;
        switch (message.messageType) {
            case "TEXT":
                MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(message.content, MessageDetailsTxtVo.class);
                messageContent = messageDetailsTxtVo.getText();
                break;
            case "VOICE":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_voice);
                break;
            case "IMAGE":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_image);
                break;
            case "LOCATION":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_location);
                break;
            case "FILE":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_location);
                break;
            case "CARD":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_card);
                break;
            case "ARTICLE":
            case "JOURNAL":
            case "ARTICLE_INDEX":
            case "PUBLISH_OVERVIEW":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_link);
                break;
            case "ZONE":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_zone);
                break;
            case "LEARNING_SORT":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                break;
            case "REVOKE":
                messageContent = ResourcesUtil.getString(R.string.str_item_content_revoke);
                break;
            case "MEDCHAT_INFORMATION":
                MessageDetailsTxtVo messageDetailsMedchatVo = GsonUtil.gsonToBean(message.content, MessageDetailsTxtVo.class);
                messageContent = messageDetailsMedchatVo.getText();
                break;
            default:
                messageContent = ResourcesUtil.getString(R.string.str_item_content_def_error);
        }
        return messageContent;
    }



}
