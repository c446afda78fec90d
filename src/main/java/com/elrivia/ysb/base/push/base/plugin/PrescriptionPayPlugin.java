/*
 * Handles a prescription-payment push by setting the same PATIENT_PAY_POINT_MESSAGE flag that the
 * paid-message plugin sets. The doctor profile fragment and the frameset activity are its refresh
 * targets.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ysb.ui.fragment.DoctorMySelfFragment;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

public class PrescriptionPayPlugin implements IPushOperPlugin<DoctorIMPushVo> {
    /**
     * 消息类型
     */
    @Override
    public Class getVoType() {
        return DoctorIMPushVo.class;
    }

    /**
     * 消息类型包含刷新handler
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{DoctorMySelfFragment.class, FramesetActivity.class};
    }

    @Override
    public void operation(MessagePushVo<DoctorIMPushVo> messagePushVo) {
        // The flag is set only when the push carries a payload, and unlike the paid-message
        // plugin, this plugin sends no MAIN_ME broadcast.
        if(messagePushVo.pushParam!=null){
            SharedPreferenceUtil.push("PATIENT_PAY_POINT_MESSAGE", true);
        }
    }
}
