/*
 * Handles a new-score push by storing a flag that a new score message exists and broadcasting
 * MAIN_ME so the screens listed in the refresh array can update. The payload is not read, so
 * getVoType reports Object.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ui.frameset.fragment.MyselfFragment;
import com.elrivia.ysb.ui.learning.activity.LearningManagementActivity;

public class NewScoreMessageOperPlugin implements IPushOperPlugin<Object> {

    /**
     * 消息类型
     */
    @Override
    public Class getVoType() {
        return Object.class;
    }

    /**
     * 消息类型包含刷新handler
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        // Both the personal fragment and the learning management screen are refreshed for this
        // push type.
        return new Class[]{MyselfFragment.class, LearningManagementActivity.class};
    }

    /**
     * 新积分消息
     *
     * @param vo
     */
    @Override
    public void operation(MessagePushVo vo) {
        // The flag is stored before the broadcast, so receivers of MAIN_ME that read
        // NEW_SCORE_MESSAGE already see it set to true.
        SharedPreferenceUtil.push("NEW_SCORE_MESSAGE", true);
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_ME"));
    }
}
