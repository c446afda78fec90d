/*
 * Handles an academic conference push. It saves the conference logo and a pretty-printed JSON copy
 * of the whole payload to shared preferences, writes the GROUP_TIP_TIME_FIRST entry, and resets
 * the colleague red count through ColleagueRedCountViewOper. A null payload returns at once, so
 * nothing is stored and the count is not reset.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.AcademicConferencePushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.group.fragment.EducationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * @desc 学术会议消息解析
 */

public class AcademicConferenceMessageOperPlugin implements IPushOperPlugin<AcademicConferencePushVo> {

    State state;

    /**
     * HTML escaping is off, so characters such as < and & are written literally in the stored
     * JSON. Pretty printing adds newlines and indentation to it.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    @Override
    public Class getVoType() {
        return AcademicConferencePushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class, EducationFragment.class};
    }

    @Override
    public void operation(MessagePushVo<AcademicConferencePushVo> pushVo) {
        AcademicConferencePushVo academicConferenceVo = pushVo.pushParam();
        if (null == academicConferenceVo) return;
        // 学术会议 列表 图标
        SharedPreferenceUtil.push("ACADEMIC_CONFERENCE_MESSAGE_ICON", academicConferenceVo.academicConferenceLogo);
        // 学术会议 详情 json
        SharedPreferenceUtil.push("ACADEMIC_CONFERENCE_MESSAGE_JSON_DETAIL", gson.toJson(academicConferenceVo));
        // 学术会议 负责入口计时开始时间
        SharedPreferenceUtil.push("GROUP_TIP_TIME_FIRST", "ACADEMIC_CONFERENCE_MESSAGE_ICON");
        // 重置进入首次入口点信号(销毁入口点)
        ColleagueRedCountViewOper.initRedCount();
    }
}
