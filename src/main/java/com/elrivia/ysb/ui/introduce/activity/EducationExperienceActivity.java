/*
 * Lists the user's education records and leads into AddEducationActivity. Render sets up a
 * vertical list with EducationExperienceAdapter. Mount calls refresh, whose body only calls
 * state.update() while @AopDispatcher ties QueryServEducationListDispatcher to it. If state.data
 * marks the list as empty, the constructor forwards straight to the add form. The Add button opens
 * the form in create mode, and a long press on an item opens an edit/delete popup.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryServEducationListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryServEducationListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.introduce.adapter.EducationExperienceAdapter;
import com.elrivia.ysb.ui.introduce.bundle.EducationExperienceViewBundle;
import com.elrivia.ysb.view.popupwindow.EditAndDeletePopup;

/**
 * description: 教育经历记录界面
 */
@InjectGroup("EDUCATION_GROUP")
@InjectLayout(R.layout.activity_education_experience)
public class EducationExperienceActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<EducationExperienceViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        // 无教育经历时直接进入添加页
        if (state.data.get("EDUCATION_EMPTY") != null && (boolean) state.data.get("EDUCATION_EMPTY")) {
            // Forwarding EDUCATION_EMPTY lets the add form's back() finish the whole group rather
            // than return to this empty list.
            state.post.put("EDUCATION_EMPTY", true);
            state.post.put("TYPE", null);
            // AddEducationActivity.clickComplete unboxes CREATE_INFO without a null check, so it
            // must be set before forwarding.
            state.post.put("CREATE_INFO", true);
            ContextHandler.goForward(AddEducationActivity.class, state);
        }
        // Runs whether or not the constructor forwarded to the add form.
        viewBundle.getThis().titleBar.setRightText(getString(R.string.uib_btn_add));
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EducationExperienceAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Mount reuses refresh, so the first load and later refreshes pass through the same
        // annotated method and its dispatcher.
        refresh();
    }

    @AopDispatcher(QueryServEducationListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickAdd(View view) {
        state.post.put("TYPE", null);
        state.post.put("CREATE_INFO", true);
        // Unlike the constructor's forward, this does not put EDUCATION_EMPTY, and it passes false
        // as the third argument to goForward.
        ContextHandler.goForward(AddEducationActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_education_item)
    void onItemClickListener(RecyclerViewAdapter<QueryServEducationListVo> vo) {
        // Fires on a long press of an item. The popup gets this screen's state and the pressed
        // item, and opens at touchX and touchY.
        new EditAndDeletePopup(this, state, vo).showPopWindowForTouchLocation(touchX, touchY);
    }
}
