/*
 * Links meeting-end pushes that carry a DoctorIMPushVo to ConferenceDetailActivity as the layout
 * to refresh. operation has an empty body, so the plugin itself stores nothing and launches no
 * notification.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.DoctorIMPushVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ysb.ui.conference.ConferenceDetailActivity;

/**
 * @描述 会议结束推送接收
 */
public class MeetingTermInateOperPlugin implements IPushOperPlugin<DoctorIMPushVo> {

    @Override
    public Class getVoType() {
        return DoctorIMPushVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ConferenceDetailActivity.class};
    }

    @Override
    public void operation(MessagePushVo<DoctorIMPushVo> pushVo) {

    }
}
