/*
 * Handles the push for an accepted team join. When the push carries a parameter, it stores true
 * under POINT_MESSAGE_AGREE_TEAM in shared preferences and sends an application-wide broadcast
 * with the same action name. A push with no parameter does nothing.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.fragment.WorkstationFragment;

public class AgreeJoinTeamPlugin implements IPushOperPlugin<DoctorIMPushVo> {

    @Override
    public Class getVoType() {
        return DoctorIMPushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{WorkstationFragment.class, FramesetActivity.class};
    }

    @Override
    public void operation(MessagePushVo<DoctorIMPushVo> pushVo) {
        if(pushVo.pushParam!=null){
            // 记录同意入团提示点并广播通知
            SharedPreferenceUtil.push("POINT_MESSAGE_AGREE_TEAM",true);
            // The flag is written before the broadcast goes out, so a receiver that reads the
            // preference on receipt sees it as true.
            ContextHandler.getApplication().sendBroadcast(new Intent("POINT_MESSAGE_AGREE_TEAM"));
        }
    }
}
