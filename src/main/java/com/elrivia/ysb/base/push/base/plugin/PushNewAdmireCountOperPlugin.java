/*
 * Handles a new-admire count push by adding the pushed count to the NEW_ADMIRE_COUNT preference,
 * logging the stored total and calling ColleagueRedCountViewOper.initRedCount.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.model.push.CountVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.service.viewoper.common.ColleagueRedCountViewOper;
import com.elrivia.ysb.ui.admireman.fragment.AdmireMeFragment;
import com.elrivia.ysb.ui.frameset.fragment.ColleagueRebuildFragment;

public class PushNewAdmireCountOperPlugin implements IPushOperPlugin<CountVo> {
    State state;

    @Override
    public Class getVoType() {
        return CountVo.class;
    }

    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{ColleagueRebuildFragment.class, AdmireMeFragment.class};
    }

    @Override
    public void operation(MessagePushVo<CountVo> vo) {
        // Read, add, write: a stored 2 plus a pushed "3" stores 5. count must be a decimal integer
        // string, otherwise Integer.parseInt throws NumberFormatException before anything is
        // stored.
        SharedPreferenceUtil.push("NEW_ADMIRE_COUNT", SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT") + Integer.parseInt(vo.pushParam().count));
        LogUtil.testInfo("====+这是存储之后仰慕数量==" + SharedPreferenceUtil.getValueInt("NEW_ADMIRE_COUNT"));
        ColleagueRedCountViewOper.initRedCount();
    }
}
