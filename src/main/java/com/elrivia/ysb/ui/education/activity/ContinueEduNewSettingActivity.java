package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCeduInfoByRoleDispatcher;
import com.elrivia.ysb.service.viewoper.education.ContinueEduNewSettingViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ContinueEduNewSettingViewBundle;

/**
 * Settings of a continuing education (opened from its page with eduId): its information as the
 * user's role sees it (QUERY_CEDU_INFO_BY_ROLE), the switches (meeting places open, open to
 * visitors, do not disturb, recommended, the education itself on or off, each one
 * CHANGE_CEDU_CONFIG) and its offline meetings. Back returns the result (eduSettingResult).
 */
@InjectLayout(R.layout.activity_continue_edu_new_setting)
public class ContinueEduNewSettingActivity extends BaseActivity {

    @InjectService
    ContinueEduNewSettingViewOper viewOper;
    ViewBundle<ContinueEduNewSettingViewBundle> viewBundle;
    State state;
    QueryCeduInfoByRoleVo ceduInfo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().ctb_title_bar.setTitle(getString(R.string.str_setting));
        viewOper.init(viewBundle.getThis());
    }

    @AopDispatcher(QueryCeduInfoByRoleDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        ceduInfo = (QueryCeduInfoByRoleVo) state.getOperationData("QUERY_CEDU_INFO_BY_ROLE").object();
        viewOper.setCeduInfo(viewBundle.getThis(), ceduInfo);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity(ceduInfo);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_open_edu, R.id.pll_offline_meeting})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_open_edu:
                if (ceduInfo != null) {
                    // The switch's key follows the others (meetingFlag, visitFlag, disturbFlag,
                    // recommendFlag); the value asked for is the opposite of the current one.
                    state.data.put("configKey", "eduFlag");
                    state.data.put("configValue", ceduInfo.isEdu ? "N" : "Y");
                    viewOper.openOrCloseEdu(viewBundle.getThis(), ceduInfo);
                }
                break;
            case R.id.pll_offline_meeting:
                state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
                ContextHandler.goForward(OfflineMeetingActivity.class, state);
                break;
        }
    }
}
