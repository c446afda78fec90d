/*
 * Lists every offline meeting and opens a sign-in screen for the one tapped. constructor turns off
 * nested scrolling on the recycler view through SmartRefreshLayoutUtils. render passes the rows of
 * the "QUERY_ALL_OFFLINE_MEETING_LIST" operation to the injected RecyclerLayoutViewOper, which
 * lays them out vertically with AllOfflineMeetingAdapter. A click on an item's ll_content view
 * forwards that item's meeting id.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.AllOfflineMeetingAdapter;
import com.elrivia.ysb.ui.education.bundle.AllOfflineMeetingViewBundle;

@InjectLayout(R.layout.activity_all_offline_meeting)
public class AllOfflineMeetingActivity extends BaseActivity {
    ViewBundle<AllOfflineMeetingViewBundle> viewBundle;
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(viewBundle.getThis().recycleView, false);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The rows come from the shared State, so whatever the query stored under that key is what
        // gets shown; render itself does not filter or sort them.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, AllOfflineMeetingAdapter.class,state.getOperationData("QUERY_ALL_OFFLINE_MEETING_LIST").rows());
    }

    @InjectDispatcher(event=InjectDispatcher.EventType.ADAPTER_CLICK, id=R.id.ll_content)
    void clickItemView(RecyclerViewAdapter<OfflineMeetingVo> adapter) {
        // Only a click whose view is ll_content goes on; a click on any other view in the row is
        // ignored here.
        if (adapter.clickView.getId() == R.id.ll_content) {
            // adapter.vo() supplies the tapped row's OfflineMeetingVo, and its id is passed in
            // state.post to SigninActivity.
            state.post.put(FieldContent.eduOfflineMeetingId,adapter.vo().getEduOfflineMeetingId());
            ContextHandler.goForward(SigninActivity.class,false,state);
        }
    }
}
