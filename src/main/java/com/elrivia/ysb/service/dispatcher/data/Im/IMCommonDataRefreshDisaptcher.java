/*
 * Turns the rows of the MEDCAT_DETAIL_QUERY_OFFSET query result into entries in
 * IMMessageDataShareData. fun() stores the first row as IM_IS_NEW_MESSAGE_VO and clears the shared
 * list when an activity is current. It then sets the chat type, view type, and sender or team info
 * on each row and appends it. beFore() must run first so the injected manager is initialised for
 * the sender lookups.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.TeamInfo;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 保存数据到数据集合
 */
public class IMCommonDataRefreshDisaptcher {

    Dispatcher dispatcher;
    State state;
    @InjectService
    IMGroupChatManager imGroupChatManager;
    List<MessageDetailsVo> messageArr;

    @InjectDispatcherMethodBefore
    void beFore() {
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
    }

    @InjectDispatcherMethod
    void fun() {
        // The result must be an ArrayList with at least one row, because get(0) is read before the
        // loop and throws on an empty list.
        messageArr = (ArrayList) state.getOperationData("MEDCAT_DETAIL_QUERY_OFFSET").rows();
        state.data.put("IM_IS_NEW_MESSAGE_VO", messageArr.get(0));
        // The shared list is cleared only when an activity is current; otherwise the rows are
        // appended to what is already there.
        if (ContextHandler.currentActivity() != null && IMMessageDataShareData.findMessageData() != null) {
            IMMessageDataShareData.findMessageData().clear();
        }
        for (MessageDetailsVo vo : messageArr) {
            IMMessageVo imMessageVo = new IMMessageVo();
            vo.chatType = (String) state.data.get("CHAT_TYPE");
            // sendState decides the view. A value of 3 or more means received, -1 means a system
            // message, and anything else means sent; for example, 0, 1 and 2 all become SEND.
            if (vo.sendState >= 3) {
                vo.messageViewType = ("RECEIVE_MESSAGE");
            } else if (vo.sendState == -1) {
                //系统消息，第一次进入群组是才会有
                vo.messageViewType = ("SYSTEM_INFORMATION");
            } else {
                vo.messageViewType = ("SEND");
                // createDateTime must be a numeric string, or parseLong throws. A state-2 message
                // that passes the 3-minute check is shown as state 1.
                if (vo.sendState == 2 && DateUtil.is3MinuteTime(DateUtil.getCurrentTimeMillLong(), Long.parseLong(vo.createDateTime))) {
                    //满足3分钟时间判断的状态2消息，改置为状态1
                    vo.sendState = 1;
                }
            }

            // The chat type comes from state for every row. System messages get no sender info,
            // and every group row gets the same team info from state.
            switch (vo.chatType) {
                case "SERV":
                    if(vo.messageViewType.equals("SEND") || vo.messageViewType.equals("RECEIVE_MESSAGE")){
                        vo.senderInfo = imGroupChatManager.getSingleSenderInfo(vo.servId);
                    }
                    break;
                case "CHAT":
                case "TEAM":
                case "EDITOR":
                case "D_EDU":
                case "C_EDU":
                    if(vo.messageViewType.equals("SEND") || vo.messageViewType.equals("RECEIVE_MESSAGE")) {
                        vo.senderInfo = imGroupChatManager.getSendInfoChatMemeber((String) state.data.get("CHAT_ID"), vo.servId);
                    }
                    vo.teamInfo = (TeamInfo) state.data.get("IM_MESSAGE_TEMA_INFO");
                    break;
            }
            // The entry id is taken from the sequence number.
            vo.id = vo.seqNbr;
            imMessageVo.message = vo;
            IMMessageDataShareData.add(imMessageVo);
        }
        dispatcher.bubble();
    }
}
