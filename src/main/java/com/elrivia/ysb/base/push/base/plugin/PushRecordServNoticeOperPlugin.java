/*
 * Handles a push without a system notification: it writes a marker under the "RECORD_SERV_NOTICE"
 * key, turns notification off and calls ColleagueRedCountViewOper.initRedCount. The returned
 * classes name the screens linked to this push.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;
import com.elrivia.ysb.ui.newpeer.activity.NewPeerActivity;

public class PushRecordServNoticeOperPlugin implements IPushOperPlugin<BaseVo> {
    State state;

    @Override
    public Class getVoType() {
        return BaseVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{NewPeerActivity.class, ColleagueRebuildFragment.class};
    }

    @Override
    public void operation(MessagePushVo<BaseVo> messagePushVo) {
        SharedPreferenceUtil.push("RECORD_SERV_NOTICE", "RECORD_SERV_NOTICE");
        messagePushVo.isNotification = false;
        // Runs after the marker is written, so a red-count rebuild that reads this key finds it
        // already set.
        ColleagueRedCountViewOper.initRedCount();

    }
}
