/*
 * Keeps the new-message settings switches in step with stored values and sends user changes back.
 * initSwitch sets the switch states, and onSwitchListener then attaches the handlers; in that
 * order, the setChecked calls in initSwitch cannot fire any handler. The receive, voice and shake
 * switches are stored locally as SWITCH_ON or SWITCH_OFF preference strings. The academic-zone and
 * invite switches follow flags in the cached login info and go through the annotated
 * changeServConfig, using the shared state field for request data.
 */
package com.elrivia.ysb.service.viewoper.setting;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.common.ChangeServConfigDispatcher;
import com.elrivia.ysb.ui.setting.bundle.NewMsgInformBundle;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

public class NewMsgInformViewOper {
    /**
     * Shared request data; the two server-backed switch handlers write configKey and configValue
     * here just before calling changeServConfig.
     */
    State state;

    public void initSwitch(NewMsgInformBundle viewBundle) {
        String receive = SharedPreferenceUtil.getValue("NEW_MESSAGE_RECEIVE");
        String voice = SharedPreferenceUtil.getValue("NEW_MESSAGE_VOICE");
        String shake = SharedPreferenceUtil.getValue("NEW_MESSAGE_SHOCK");
        // A switch changes only when a value is stored, and with nothing stored it keeps its
        // layout default. Any stored value other than SWITCH_ON, such as SWITCH_OFF, turns it off.
        if (!TextUtils.isEmpty(receive)) {
            if (receive.equals("SWITCH_ON")) {
                viewBundle.tbMsg.setChecked(true);

            } else {
                viewBundle.tbMsg.setChecked(false);
                // plf is hidden only on the off path; on SWITCH_ON its visibility is left
                // unchanged, while the receive listener sets it to VISIBLE.
                viewBundle.plf.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(voice)) {
            if (voice.equals("SWITCH_ON")) {
                viewBundle.tbVoice.setChecked(true);
            } else {
                viewBundle.tbVoice.setChecked(false);
            }
        }
        if (!TextUtils.isEmpty(shake)) {
            if (shake.equals("SWITCH_ON")) {
                viewBundle.tbShake.setChecked(true);
            } else {
                viewBundle.tbShake.setChecked(false);
            }
        }
        // These two switches ignore preferences and mirror the login-info flags that
        // changeServConfig updates.
        viewBundle.tbAcademic.setChecked(ServShareData.loginInfoVo().isShowZone);
        viewBundle.tbInvite.setChecked(ServShareData.loginInfoVo().isOpenEduInvite);
    }

    public void onSwitchListener(NewMsgInformBundle viewBundle) {
        // Toggling receive also shows or hides plf, so plf follows this switch both at load and on
        // change.
        viewBundle.tbMsg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewBundle.plf.setVisibility(View.VISIBLE);
                SharedPreferenceUtil.push("NEW_MESSAGE_RECEIVE", "SWITCH_ON");
            } else {
                viewBundle.plf.setVisibility(View.GONE);
                SharedPreferenceUtil.push("NEW_MESSAGE_RECEIVE", "SWITCH_OFF");
            }
        });

        viewBundle.tbVoice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_ON");
            } else {
                SharedPreferenceUtil.push("NEW_MESSAGE_VOICE", "SWITCH_OFF");
            }
        });

        viewBundle.tbShake.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_ON");
            } else {
                SharedPreferenceUtil.push("NEW_MESSAGE_SHOCK", "SWITCH_OFF");
            }
        });


        viewBundle.tbAcademic.setOnCheckedChangeListener((buttonView, isChecked) -> {


            // Server-backed settings need authentication. When authenticated, Y or N and the key
            // go into state.data. changeServConfig then gets the key as its first argument,
            // despite the parameter name, and the checked flag as its second.
            if (ServShareData.isAuth()) {
                state.data.put("configValue", isChecked ? "Y" : "N");
                state.data.put("configKey", "ZONE_NEWS_FLAG");
                changeServConfig("ZONE_NEWS_FLAG", isChecked);

            } else {
                // By now isChecked() already holds the new value, so negating it puts the switch
                // back where it was before the tap. The auth prompt is then shown.
                viewBundle.tbAcademic.setChecked(!viewBundle.tbAcademic.isChecked());
                new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
            }


        });

        viewBundle.tbInvite.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (ServShareData.isAuth()) {

                state.data.put("configValue", isChecked ? "Y" : "N");
                state.data.put("configKey", "EDU_INVITE");
                changeServConfig("EDU_INVITE", isChecked);
            } else {
                viewBundle.tbInvite.setChecked(!viewBundle.tbInvite.isChecked());
                new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
            }
        });
    }

    /**
     * Updates the cached login-info flag for the given key. ZONE_NEWS_FLAG also sends the
     * COLLAGUE_RED_TIP_REFRESH local broadcast; any other key is treated as the invite flag.
     */
    @AopDispatcher(ChangeServConfigDispatcher.class)
    void changeServConfig(String configValue, boolean isChecked) {
        if ("ZONE_NEWS_FLAG".equals(configValue)) {
            ServShareData.loginInfoVo().isShowZone = isChecked;
            LocalBroadcastManager.getInstance(ContextHandler.currentActivity()).sendBroadcast(new Intent("COLLAGUE_RED_TIP_REFRESH"));
        } else {
            ServShareData.loginInfoVo().isOpenEduInvite = isChecked;
        }
        LogUtil.testInfo("configValue=======>>>" + configValue + "isChecked========>>>" + isChecked );

    }


}
