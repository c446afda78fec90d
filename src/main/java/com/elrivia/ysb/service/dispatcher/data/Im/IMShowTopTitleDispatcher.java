/*
 * Works out whether a chat is pinned and whether it is muted, and writes both flags to state.data
 * under IM_TOP_TITLE_IS_TOP and IM_TOP_TITLE_IS_DISTURB_MARK. beFore prepares imGroupChatManager,
 * copies CHAT_ID, CHAT_NAME and CHAT_TYPE from state.data into fields, and issues a single-record
 * conversation-table query by chat id. function then uses the record in operation data
 * COMMUNICATION_QUERY_ONE if there is one, falls back by chat type otherwise, and bubbles. beFore
 * must run first, since function relies on the chatType and chatId it sets.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

public class IMShowTopTitleDispatcher {

    @InjectService
    GroupChatOper chatOper;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;
    Dispatcher dispatcher;
    State state;

    String chatId;
    String chatName;
    String chatType;

    @InjectDispatcherMethodBefore
    void beFore() {
        // imGroupChatManager is set up with FluxHandler and autowired before any use, because
        // function may ask it for top and disturb status.
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);

        chatId = (String) state.data.get("CHAT_ID");
        chatName = (String) state.data.get("CHAT_NAME");
        chatType = (String) state.data.get("CHAT_TYPE");

        queryConversationTableOneData();
    }

    @InjectDispatcherMethod
    void function() {
        obtainConversationTableOneData();

        // bubble is called only after both flags are written, so later handlers see them.
        dispatcher.bubble();
    }

    /**
     * 将数据库中关于会话的数据取出
     */
    public void queryConversationTableOneData() {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = (String) state.data.get("CHAT_ID");
        communicationDao.queryOne(communicationVo);


    }

    /**
     * 获取数据表中关于消息置顶和消息免打扰的标志
     */
    public void obtainConversationTableOneData() {
        CommunicationVo recordVo = new CommunicationVo();
        if(state.getOperationData("COMMUNICATION_QUERY_ONE").object() != null) {
            //1.根据获取到的 CHAT_ID，去查询会话表，获取是否置顶
            recordVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            state.data.put("IM_TOP_TITLE_IS_TOP", recordVo.isTop);
            state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK", recordVo.isDisturb);
        } else {
            //2.根据不同的conversationType，从不同的会话中进行匹配得到是否进行了上述中的操作
            switch (chatType) {
                case "CHAT":
                case "TEAM":
                case "EDITOR":
                case "D_EDU":
                case "C_EDU":
                case "SUBSCRIPTION":
                case "NOTICE":
                case "ORGANIZATION":
                    state.data.put("IM_TOP_TITLE_IS_TOP", imGroupChatManager.getTopStatus(chatId));
                    state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK", imGroupChatManager.getDisturbStatus(chatId));
                    break;
                case "SERV":
                    state.data.put("IM_TOP_TITLE_IS_TOP", false);
                    // A patient (or anyone not in the friend list) has no friend record: not muted.
                    FriendVo friend = FriendShareData.findFriendVo((String) state.data.get("CHAT_ID"));
                    state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK", friend != null && friend.isDisturb);
                    break;
                default:
                    state.data.put("IM_TOP_TITLE_IS_TOP", false);
                    state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK", false);
                    break;
            }
        }
    }
}
