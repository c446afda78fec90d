/*
 * Handles a new-admire push without touching stored data. It only marks the push for notification
 * and sets AdmireManActivity as the class to run, with AdmireMeFragment as the one screen to
 * refresh.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.push.NewAdmireVo;
import com.elrivia.ysb.ui.admireman.activity.AdmireManActivity;
import com.elrivia.ysb.ui.admireman.fragment.AdmireMeFragment;

public class PushNewAdmireOperPlugin implements IPushOperPlugin<NewAdmireVo> {
    State state;

    @Override
    public Class getVoType() {
        return NewAdmireVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{AdmireMeFragment.class};
    }

    @Override
    public void operation(MessagePushVo<NewAdmireVo> vo) {
        vo.isNotification = true;
        vo.runClass = AdmireManActivity.class;
    }


}
