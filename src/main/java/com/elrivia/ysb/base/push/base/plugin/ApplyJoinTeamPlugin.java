/*
 * Handles a push for a team join request. If the push carries a parameter, it sets the
 * POINT_MESSAGE_APPLY_TEAM preference to true and broadcasts an intent with that action. Otherwise
 * nothing happens.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;

/**
 * @desc 申请入团
 */

public class ApplyJoinTeamPlugin implements IPushOperPlugin<DoctorIMPushVo> {

    @Override
    public Class getVoType() {
        return DoctorIMPushVo.class;
    }

    @Override
    public Class[]  getRefreshLayoutArr() {
        // Only WorkstationFragment is listed for refresh, while the accepted-join plugin also
        // lists FramesetActivity.
        return new Class[]{WorkstationFragment.class};
    }

    @Override
    public void operation(MessagePushVo<DoctorIMPushVo> pushVo) {
        if(pushVo.pushParam!=null){
            // 记录申请入团提示点并广播通知
            SharedPreferenceUtil.push("POINT_MESSAGE_APPLY_TEAM",true);
            ContextHandler.getApplication().sendBroadcast(new Intent("POINT_MESSAGE_APPLY_TEAM"));
        }
    }
}
