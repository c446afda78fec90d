/*
 * Lets the user switch do-not-disturb for a chat and open that chat's message history. mount shows
 * the stored setting from the config query. A user toggle writes "disturbFlag" and its value into
 * state.data and calls changeConfig, which sends the change through the change-config dispatcher
 * and CommunicationDao. isBinding keeps the setChecked call in mount from being handled as a user
 * toggle.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.InteractionConfigVo;
import com.elrivia.ysb.service.dispatcher.data.Im.ChangeInteractionConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryInteractionConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantSettingViewBundle;

/**
 * description: 互动设置
 */
@InjectLayout(R.layout.activity_interactive_assistant_setting)
public class InteractiveAssistantSettingActivity extends BaseActivity {

    State state;
    ViewBundle<InteractiveAssistantSettingViewBundle> viewBundle;
    /**
     * Inverse of the switch: true when the switch is off. The listener sets it and changeConfig
     * reads it.
     */
    boolean isDisturb;
    /**
     * True only while mount sets the switch, so the listener ignores that change.
     */
    boolean isBinding;
    @InjectService
    CommunicationDao communicationDao;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // An on switch (t true) means notifications are allowed: isDisturb becomes false and
        // configValue becomes "N". Switching it off gives true and "Y".
        viewBundle.getThis().tbMsgNofify.setOnCheckedChangeListener((b, t) -> {
            if (isBinding) {
                return;
            }
            state.data.put("configKey", "disturbFlag");
            isDisturb = !t;
            state.data.put("configValue", t ? "N" : "Y");
            changeConfig();
        });
    }

    @AopDispatcher(QueryInteractionConfigDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // A null config object leaves the switch as laid out. The switch is checked unless
        // disturbFlag is exactly "Y", so a null flag also counts as checked.
        InteractionConfigVo interactionConfigVo = (InteractionConfigVo) state.getOperationData("QUERY_CHAT_INTERACTION_CONFIG_INFO").object();
        if (interactionConfigVo != null) {
            // The flag wraps setChecked because an Android switch notifies its checked-change
            // listener when the checked state actually changes.
            isBinding = true;
            viewBundle.getThis().tbMsgNofify.setChecked(!"Y".equals(interactionConfigVo.disturbFlag));
            isBinding = false;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_query_msg)
    void queryHistoryMsg(View view) {
        // Copies chatId from data into post for the history screen. An absent chatId is passed on
        // as null.
        state.post.put("chatId", state.data.get("chatId"));
        ContextHandler.goForward(InteractiveAssistantHistoryMsgActivity.class, state);
    }

    /**
     * Builds the request from isDisturb and chatId. chatId is cast to String, so a stored value of
     * any other type throws ClassCastException.
     */
    @AopDispatcher(ChangeInteractionConfigDispatcher.class)
    void changeConfig() {
        CommunicationVo vo = new CommunicationVo();
        vo.isDisturb = isDisturb;
        vo.chatId = (String) state.data.get("chatId");
        communicationDao.updateDisturb(vo);
    }
}
