/*
 * Fills the top title bar flags of the chat screen in the shared state map. beFore asks the
 * communication DAO for the stored record of CHAT_ID. function then reads CHAT_ID, CHAT_NAME and
 * CHAT_TYPE from state, sets the title and menu visibility, and calls
 * obtainConversationTableOneData. That method takes the pinned and do-not-disturb flags from the
 * stored record when one is present; otherwise it takes them from the friend list or the group
 * chat manager, depending on the chat type. The dispatcher bubbles at the end even when a step
 * throws.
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

public class IMCreateTopTitleDispatcher {

    /**
     * These are set in function and read again by obtainConversationTableOneData, so that method
     * depends on function having filled them first.
     */
    String chatId;
    String chatName;
    String chatType;

    @InjectService
    GroupChatOper chatOper;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethodBefore
    void beFore(){
        queryConversationTableOneData();
    }

    @InjectDispatcherMethod
    void function(){
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
        try {
            chatId = (String) state.data.get("CHAT_ID");
            chatName =(String) state.data.get("CHAT_NAME");
            chatType = (String) state.data.get("CHAT_TYPE");

            // A switch on a null String throws NullPointerException, so a missing CHAT_TYPE jumps
            // to the catch and none of the flags below are written. Only SERV changes the title;
            // other types leave IM_TOP_TITLE as it was.
            switch (chatType) {
                case "SERV":
                    state.data.put("CHAT_NAME",chatName);
                    state.data.put("IM_TOP_TITLE",chatName);
                    state.data.put("IM_IS_QUESTION",false);
                    break;
            }
            state.data.put("IM_TOP_MENU_TYPE",chatType);
            state.data.put("IM_TOP_MENU_IS_SHOW",true);
            state.data.put("IM_TOP_TITLE_IS_SHOW", true);

            state.data.put("IM_MESSAGE_IMAGE_SOURCE",chatName);
            obtainConversationTableOneData();
        } catch (Exception e){
            e.printStackTrace();
        }finally {
            // Placed in finally so bubble runs on success and after any caught exception alike.
            dispatcher.bubble();
        }
    }

    public void queryConversationTableOneData(){
        CommunicationVo vo = new CommunicationVo();
        vo.chatId = (String)state.data.get("CHAT_ID");
        communicationDao.queryOne(vo);
    }

    public void obtainConversationTableOneData(){
        CommunicationVo communicationVo = new CommunicationVo();
        // Any non-null operation object is cast to CommunicationVo. A wrong type would throw
        // ClassCastException, which lands in the catch of function.
        if(state.getOperationData("COMMUNICATION_QUERY_ONE").object() != null) {
            communicationVo = (CommunicationVo)state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            state.data.put("IM_TOP_TITLE_IS_TOP",communicationVo.isTop);
            state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK",communicationVo.isDisturb);
        } else {
            // This branch runs only when no stored record exists, and it relies on chatType having
            // been set by function.
            switch (chatType) {
                case "SERV":
                    state.data.put("IM_TOP_TITLE_IS_TOP",false);
                    // A patient (or anyone not in the friend list) has no friend record: not muted.
                    FriendVo friend = FriendShareData.findFriendVo((String) state.data.get("CHAT_ID"));
                    state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK", friend != null && friend.isDisturb);
                    break;
                case "CHAT":
                case "TEAM":
                case "EDITOR":
                case "D_EDU":
                case "C_EDU":
                case "SUBSCRIPTION":
                case "NOTICE":
                case "NOTIFY_REMIND":
                case "ORGANIZATION":
                    // Group-like types ask the manager by chatId. The manager was initialized and
                    // autowired at the start of function.
                    state.data.put("IM_TOP_TITLE_IS_TOP",imGroupChatManager.getTopStatus(chatId));
                    state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK",imGroupChatManager.getDisturbStatus(chatId));
                    break;
                // Any type not listed above, including an unknown string, defaults to not pinned
                // and not muted.
                default:
                    state.data.put("IM_TOP_TITLE_IS_TOP",false);
                    state.data.put("IM_TOP_TITLE_IS_DISTURB_MARK",false);
                    break;
            }
        }
    }
}
