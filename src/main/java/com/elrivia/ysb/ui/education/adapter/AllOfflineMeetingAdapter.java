/*
 * Binds one group of offline meetings. It shows the group title and fills a nested vertical list
 * whose rows use AllOfflineMeetingItemAdapter over the group's meeting array.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SmartRefreshLayoutUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AllOfflineMeetingListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

@InjectLayout(R.layout.item_all_offline_meeting)
public class AllOfflineMeetingAdapter {
    @InjectView(id = R.id.rv_offline_meeting)
    RecyclerView rv_offline_meeting;
    @InjectView(id = R.id.tv_edu_title)
    TextView tv_edu_title;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AllOfflineMeetingListVo> adapter){
        tv_edu_title.setText(adapter.vo().getEduTitle());
        // These entries are overwritten on every bind, so they hold the position and the outer
        // list of the most recently bound group.
        state.data.put("UP_ONE_LEVEL_POSITION",adapter.position);
        state.data.put("UP_ONE_LEVEL_DATA", adapter.getList());
        // Nested scrolling on the inner list is disabled through the helper before its rows are
        // attached.
        SmartRefreshLayoutUtils.setRecycleNestedScrollingEnabled(rv_offline_meeting,false);
        recyclerLayoutViewOper.vertical(rv_offline_meeting, AllOfflineMeetingItemAdapter.class, adapter.vo().getOfflineMeetingArr());
    }

}
