package com.elrivia.ysb.service.dispatcher.data.Im;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fills the shared IM chat state from the launching intent, then makes sure the shared message
 * list and the new-message list exist.
 */
public class IMInitDataDispatcher {
    State state;
    Dispatcher dispatcher;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;


    @InjectDispatcherMethod
    void function() {
        try {
            Intent intent = ContextHandler.currentActivity().getIntent();
            if (intent != null) {
                // Both extras must be empty to keep the existing chat. If only one is present, the
                // else branch still copies all three, possibly as null.
                if (TextUtils.isEmpty(intent.getStringExtra("CHAT_ID")) && TextUtils.isEmpty(intent.getStringExtra("CHAT_TYPE"))) {
                    if(!TextUtils.isEmpty((String) state.data.get("CHAT_ID")) && !TextUtils.isEmpty((String) state.data.get("CHAT_TYPE"))){
                        if (ContextHandler.currentActivity() != null && ContextHandler.getAppointActivityNumber(IMActivity.class)>= 2) {
                            state.data.put("IM_CHAT_SEARCH_MESSAGE", true);
                        }
                    }
                } else {
                    state.data.put("CHAT_ID", intent.getStringExtra("CHAT_ID"));
                    state.data.put("CHAT_TYPE", intent.getStringExtra("CHAT_TYPE"));
                    state.data.put("CHAT_NAME", intent.getStringExtra("CHAT_NAME"));
                    if (ContextHandler.currentActivity() != null && ContextHandler.getAppointActivityNumber(IMActivity.class)>= 2) {
                        state.data.put("IM_CHAT_SEARCH_MESSAGE", true);
                    }

                }
            }

            // Runs even when the intent is null, so initialization then relies on CHAT_ID and
            // CHAT_TYPE already being in the state.
            initMessageData();
        } catch (Exception e) {

        } finally {
            // Bubbling in finally keeps the dispatch chain going even when initialization throws
            // and the exception is swallowed.
            dispatcher.bubble();
        }

    }

    /**
     * init messageShareData
     */
    public void initMessageData() {
        if(ContextHandler.currentActivity()!=null) {
            IMMessageDataShareData.CHAT_ID = (String) state.data.get("CHAT_ID");
        }
        // The manager must be initialized and autowired before getChatTeamInfo below can use it.
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
        // A missing CHAT_TYPE makes this String switch throw NullPointerException. From function()
        // that is caught, and bubble still runs.
        switch ((String) state.data.get("CHAT_TYPE")) {
            case "CHAT":
            case "TEAM":
            case "EDITOR":
            case "D_EDU":
            case "C_EDU":
                // Team info is stored only for these group-style types. Other types leave
                // IM_MESSAGE_TEMA_INFO as it was.
                state.data.put("IM_MESSAGE_TEMA_INFO", imGroupChatManager.getChatTeamInfo((String) state.data.get("CHAT_ID")));
                break;
        }
        // The shared list is created only once, so messages already in it survive a repeated init.
        if(IMMessageDataShareData.findMessageData()==null){
            //init list
            IMMessageDataShareData.refreshMessageData(new CopyOnWriteArrayList<IMMessageVo>());
        }
        // Created only when absent, so a repeated init keeps messages already queued in the
        // new-message list.
        if(state.data.get("IM_MESSAGE_NEW_LIST")==null){
            LinkedList<IMMessageVo> newMessageList = new LinkedList<IMMessageVo>();
            state.data.put("IM_MESSAGE_NEW_LIST", newMessageList);
        }
    }

    /**
     * update countMsg
     */
    public void updateMsgCount() {
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = (String) state.data.get("CHAT_ID");
        communicationVo.chatUnreadMsgCount = 0;
        communicationDao.queryOne(communicationVo);
        CommunicationVo communicationMemory = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        if (communicationMemory != null && !TextUtils.isEmpty(communicationMemory.getChatId()) &&
                !"SERVICE".equals(communicationMemory.getChatType()) &&
                !"NOTICE".equals(communicationMemory.getChatType()) &&
                !"SUBSCRIPTION".equals(communicationMemory.getChatType()) &&
                !"ORGANIZATION".equals(communicationMemory.getChatType())) {
            // Subtracts this chat's unread count from the total, e.g. 5 unread passes -5. Chats of
            // the four excluded types are not subtracted.
            CommunicationFragment.seriaCommunicationMsgCount(-communicationMemory.getChatUnreadMsgCount(), true);
        }
        communicationDao.updateChatMsgCount(communicationVo);
    }


}
