/*
 * Lists the executive chairs of a meeting identified by eduId. constructor initialises viewOper
 * with the bundle, puts eduId into the outgoing state.post and wires the title-bar arrow to back.
 * mount, bound to PresidiumTitleListDispatcher, fills the list through viewOper.setData. refresh
 * reloads it when "IS_CHANGE" is present, back reports a change to the caller, and the add row
 * opens AddPresidiumActivity with the same state.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.dispatcher.data.education.PresidiumTitleListDispatcher;
import com.elrivia.ysb.service.viewoper.education.SetPresidiumViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.SetPresidiumViewBundle;

/**
 * 功能描述: 主页-会议认证-执行主席列表
 */
@InjectLayout(R.layout.activity_set_presidium)
public class SetPresidiumActivity extends BaseActivity {
    @InjectService
    SetPresidiumViewOper viewOper;

    ViewBundle<SetPresidiumViewBundle> viewBundle;
    State state;

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        viewOper.init(this, viewBundle.getThis());
        state.data.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        // Copies eduId into state.post so it goes along with the response sent by back().
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));

        // The title-bar arrow calls back(), so it sets IS_CHANGE exactly as the back hook does.
        viewBundle.getThis().titleBar.setBackArrowClick(view -> back());
    }

    @AopDispatcher(PresidiumTitleListDispatcher.class)
    @InjectCycle(CycleType.MOUNT)
    void mount() {
        viewOper.setData();
    }

    @InjectCycle(CycleType.REFRESH)
    void refresh(){
        // Only the key's presence is checked: IS_CHANGE mapped to true or to false both trigger a
        // reload.
        if (state.data.containsKey("IS_CHANGE")) {
            mount();
        }
    }

    @InjectCycle(CycleType.BACK)
    void back() {
        // IS_CHANGE is set to true on every exit, so the receiving screen treats the list as
        // changed even if nothing was added.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.pll_add_presidium)
    void onClick(View sender) {
        // The same state object is passed on, so eduId goes with it to the add screen.
        ContextHandler.goForward(AddPresidiumActivity.class, state);
    }
}
