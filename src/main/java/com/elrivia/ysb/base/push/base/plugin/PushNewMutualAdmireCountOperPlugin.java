/*
 * Handles a mutual-admire push by storing the pushed icon and question flag in preferences, then
 * calling ColleagueRedCountViewOper.initRedCount.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.text.TextUtils;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.push.NewAdmireVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.findpeer.activity.NewFindPeerActivity;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;

public class PushNewMutualAdmireCountOperPlugin implements IPushOperPlugin<NewAdmireVo> {
    State state;

    @Override
    public Class getVoType() {
        return NewAdmireVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class, NewFindPeerActivity.class};
    }

    @Override
    public void operation(MessagePushVo<NewAdmireVo> vo) {
        String data = vo.pushParam().servIcon;
        // The value stored under NEW_DISCOVERY_SERV_COUNT is the icon string itself. A null or
        // empty icon is replaced by ICON_EMPTY, so the key always receives a non-empty value.
        SharedPreferenceUtil.push("NEW_DISCOVERY_SERV_COUNT", TextUtils.isEmpty(data) ? "ICON_EMPTY" : data);
        SharedPreferenceUtil.push("QUESTION_FIND_FRIEND", vo.pushParam().isHaveQuestion);
        ColleagueRedCountViewOper.initRedCount();
    }


}
