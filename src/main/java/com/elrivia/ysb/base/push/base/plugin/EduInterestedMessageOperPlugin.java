/*
 * Records a pushed education-interest message in shared preferences and raises the red-dot tip.
 * operation loads the saved JSON under EDUCATION_INTERESTED_MESSAGE_ and takes its eduId-to-sender
 * map, or starts a new one. It adds the pushed sender keyed by eduId, attaches the map to the
 * pushed object and saves that back. It then stores the icon, the red-tip flag and the refresh
 * flag and recomputes the red count.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.EduMessagePushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.EduServInfoVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.group.fragment.EducationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class EduInterestedMessageOperPlugin implements IPushOperPlugin<EduMessagePushVo> {
    State state;
    /**
     * A per-instance Gson with the same settings is used both to read and to write the saved
     * object, so the stored JSON round-trips.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return EduMessagePushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class, EducationFragment.class};
    }

    @Override
    public void operation(MessagePushVo<EduMessagePushVo> messagePushVo) {
        EduMessagePushVo eduMessagePushVo = messagePushVo.pushParam();
        if (eduMessagePushVo != null && !TextUtils.isEmpty(eduMessagePushVo.getEduId())) {
            Map<String, EduServInfoVo> map;
            // The saved value is a whole EduMessagePushVo, but only its map is kept; every other
            // field is replaced by the new push.
            String eduMessageStr = SharedPreferenceUtil.getValue("EDUCATION_INTERESTED_MESSAGE_");
            if (!TextUtils.isEmpty(eduMessageStr)) {
                EduMessagePushVo eduMessagePushVoTemp = gson.fromJson(eduMessageStr, EduMessagePushVo.class);
                map = eduMessagePushVoTemp.getMap();
            } else {
                map = new HashMap<>();
            }
            EduServInfoVo eduServInfoVo = new EduServInfoVo(eduMessagePushVo.getEduId(), eduMessagePushVo.getServId(), eduMessagePushVo.getServName(), eduMessagePushVo.getServIcon());
            // A repeated eduId replaces the earlier entry, so the map holds at most one sender per
            // eduId.
            map.put(eduMessagePushVo.getEduId(), eduServInfoVo);
            eduMessagePushVo.setMap(map);
            // A missing icon is stored as the ICON_EMPTY marker instead of an empty value.
            SharedPreferenceUtil.push("EDUCATION_INTERESTED_MESSAGE_ICON", TextUtils.isEmpty(eduMessagePushVo.getServIcon()) ? "ICON_EMPTY" : eduMessagePushVo.getServIcon());
            SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP", true);
            SharedPreferenceUtil.push("GROUP_TIP_TIME_FIRST", "EDUCATION_INTERESTED_MESSAGE_ICON");
            SharedPreferenceUtil.push("EDUCATION_INTERESTED_MESSAGE_", gson.toJson(eduMessagePushVo));
            // The refresh flag is keyed by the logged-in user's servId.
            SharedPreferenceUtil.push("EDUCATION_INTERESTED_MESSAGE_REFRESH" + ServShareData.loginInfoVo().servId, true);
            ColleagueRedCountViewOper.initRedCount();
        }
    }
}
