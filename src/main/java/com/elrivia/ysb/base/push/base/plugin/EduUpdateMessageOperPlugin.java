/*
 * Handles education update pushes by writing flags and a per-education summary to shared
 * preferences. A MEETING push only sets a flag for its id. Any other type merges the push's
 * service info into a map carried inside the last stored message. It then records the icon and
 * red-tip state, saves the message back and recomputes the red count.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.EduMessagePushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.EduServInfoVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.group.fragment.EducationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class EduUpdateMessageOperPlugin implements IPushOperPlugin<EduMessagePushVo> {
    State state;
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return EduMessagePushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class, EducationFragment.class, ContinueEducationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EduMessagePushVo> msg) {
        EduMessagePushVo messagePushVo = msg.pushParam();
        if (messagePushVo != null && !TextUtils.isEmpty(messagePushVo.getEduId())) {

            // MEETING pushes set only the flag keyed by the id and skip the red-count refresh. For
            // example, eduId 7 gives the key EDUCATION_UPDATE_MESSAGE_7.
            if ("MEETING".equals(messagePushVo.getEduContentType())) {
                SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_" + messagePushVo.getEduId(), true);
            } else {
                // The bare prefix key holds the previous push as JSON. Its map carries entries
                // from earlier pushes forward, so entries build up across pushes.
                String eduUpdate = SharedPreferenceUtil.getValue("EDUCATION_UPDATE_MESSAGE_");
                Map<String, EduServInfoVo> map;
                if (!TextUtils.isEmpty(eduUpdate)) {
                    EduMessagePushVo eduMsgPushVo = gson.fromJson(eduUpdate, EduMessagePushVo.class);
                    map = eduMsgPushVo.getMap();
                } else {
                    map = new HashMap<>();
                }

                EduServInfoVo infoVo = new EduServInfoVo(messagePushVo.getEduId(), messagePushVo.getServId(), messagePushVo.getServName(), messagePushVo.getServIcon());
                // A disturbed push clears the red tip and leaves the map as stored. Otherwise its
                // entry is added, replacing any earlier entry with the same eduId.
                if (!messagePushVo.isDisturb()) {
                    SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP", true);
                    map.put(messagePushVo.getEduId(), infoVo);
                } else {
                    SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP", false);
                }
                messagePushVo.setMap(map);
                // An empty icon is stored as ICON_EMPTY, so this key always gets a non-empty
                // value.
                SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_ICON", TextUtils.isEmpty(messagePushVo.getServIcon()) ? "ICON_EMPTY" : messagePushVo.getServIcon());
                //记录首先显示的提示图标类型
                SharedPreferenceUtil.push("GROUP_TIP_TIME_FIRST", "EDUCATION_UPDATE_MESSAGE_ICON");
                // This is written after the map is attached, so the next push reads the merged
                // map. initRedCount then runs against the updated preferences.
                SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_", gson.toJson(messagePushVo));
                ColleagueRedCountViewOper.initRedCount();
            }
        }

    }
}
