/*
 * Shows a pull-to-refresh list of academic conferences, with a search icon in the title bar. The
 * constructor stage hooks refresh and load-more onto the list and sets the icon. The render stage
 * binds the adapter and triggers a refresh. A click on the icon forwards to the search screen. A
 * click on a row posts that conference's id in state and forwards to the detail screen.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.group.adapter.AcademicConferenceAdapter;
import com.elrivia.ysb.ui.group.bundle.AcademicConferenceViewBundle;

@InjectLayout(R.layout.activity_academic_conference)
public class AcademicConferenceActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * This class never assigns it, yet both click handlers pass it on and clickItemView writes
     * into its post map. It must therefore be set before any click arrives.
     */
    State state;
    public ViewBundle<AcademicConferenceViewBundle> viewBundle;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Refresh and load-more are attached here, before render calls autoRefresh.
        SmartRefreshLayoutUtils.setRefreshAndLoadListenerTwo(viewBundle.getThis().smart_refresh_Layout, viewBundle.getThis().recycleView);
        viewBundle.getThis().ctb_title_bar.setIconOne(R.drawable.img_search_black);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        // Binds the adapter with null as the item list; the refresh started here asks for the
        // recommended conferences, as a pull does.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, AcademicConferenceAdapter.class, null);
        viewBundle.getThis().smart_refresh_Layout.autoRefresh();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_one)
    void clickView(View view) {
        // The same state object is passed forward, and nothing is added to it for the search
        // screen.
        ContextHandler.goForward(AcademicConferenceSearchActivity.class,state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<AcademicConferenceItemVo> viewAdapter) {
        // The id goes into state.post before goForward receives state. Each click overwrites the
        // same key, so only the latest row's id is sent.
        state.post.put("academicConferenceId", viewAdapter.vo().getAcademicConferenceId());
        ContextHandler.goForward(AcademicConferenceDetailActivity.class,state);
    }
}
