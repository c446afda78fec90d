/*
 * Handles a meeting sign-in push by pointing its notification at the continuing-education page.
 * operation builds an intent carrying the pushed eduId under FieldContent.eduId, attaches it to
 * the push, turns notification on and names that page as runClass; nothing is stored.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.EduOfflineMeetingSignVo;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;

// 会议签到推送
public class EduOfflineMeetingSignPlugin implements IPushOperPlugin<EduOfflineMeetingSignVo> {
    State state;

    @Override
    public Class getVoType() {
        return EduOfflineMeetingSignVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ContinueEducationActivity.class};
    }

    @Override
    public void operation(MessagePushVo<EduOfflineMeetingSignVo> messagePushVo) {
        //跳转至继续教育页面
        Intent intent = new Intent(ContextHandler.currentActivity(), ContinueEducationActivity.class);
        // pushParam must be non-null, and the intent above needs a current activity from
        // ContextHandler.
        intent.putExtra(FieldContent.eduId,messagePushVo.pushParam().eduId);
        messagePushVo.intentVo = intent;
        messagePushVo.isNotification = true;
        messagePushVo.runClass = ContinueEducationActivity.class;
    }
}
