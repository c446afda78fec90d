/*
 * Handles an admire/track push for the colleague screen. It stores the sender icon and the
 * question flag, broadcasts MAIN_ME, and then recomputes the colleague red-dot count through
 * ColleagueRedCountViewOper. The payload must be non-null, because pushParam() is dereferenced for
 * each stored value.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.AdmireTrackMessageVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;

public class PushAdmireTrackMessageCountOperPlugin implements IPushOperPlugin<AdmireTrackMessageVo> {
    State state;
    @Override
    public Class getVoType() {
        return AdmireTrackMessageVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class};
    }

    @Override
    public void operation(MessagePushVo<AdmireTrackMessageVo> messagePushVo) {
        // An empty or null servIcon is stored as ICON_EMPTY, so the key always holds a non-empty
        // string; for example, servIcon "" stores ICON_EMPTY.
        SharedPreferenceUtil.push("ADMIRE_TRACK_MESSAGE_ICON", TextUtils.isEmpty(messagePushVo.pushParam().servIcon)?"ICON_EMPTY":messagePushVo.pushParam().servIcon);
        SharedPreferenceUtil.push("QUESTION_ADMIRE", messagePushVo.pushParam().isHaveQuestion);
        ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_ME"));
        // Runs last, after both values are stored and the broadcast is sent.
        ColleagueRedCountViewOper.initRedCount();
    }


}
