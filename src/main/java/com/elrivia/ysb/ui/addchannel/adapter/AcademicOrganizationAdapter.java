/*
 * Binds one channel row of the academic organization list. When the channel has editorial entries,
 * it shows the row and the channel name, and shows the top spacer on the first row only. It
 * records the row position and the whole list in state, then lists the entries in a nested
 * vertical RecyclerView of AcademicOrganizationChildAdapter rows. With no entries, the row's
 * content is hidden.
 */
package com.elrivia.ysb.ui.addchannel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.InterestChannelInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;

@InjectLayout(R.layout.item_academic_organization)
public class AcademicOrganizationAdapter {
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    @InjectView(id = R.id.view_top)
    public View view_top;
    @InjectView(id = R.id.tv_channel_name)
    public TextView tv_channel_name;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;

    /**
     * Not assigned in this class; bindView writes to its data map, so it must be filled before any
     * bind.
     */
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<InterestChannelInfoVo> rvAdapter) {
        // An empty editorial list hides ll_content instead of removing the item, so item positions
        // still match the outer list.
        if (rvAdapter.vo().getEditorialArr().size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            // Only the first row shows view_top; every later row clears it, so a reused view never
            // keeps a stale spacer.
            if (rvAdapter.position == 0) {
                view_top.setVisibility(View.VISIBLE);
            } else {
                view_top.setVisibility(View.GONE);
            }
            tv_channel_name.setText(rvAdapter.vo().getChannelName());
            // Both entries are written before the child list is built, and each bind of a
            // non-empty row replaces them.
            state.data.put("UP_ONE_LEVEL_POSITION",rvAdapter.position);
            state.data.put("UP_ONE_LEVEL_DATA",rvAdapter.getList());
            recyclerLayoutViewOper.vertical(recycleView, AcademicOrganizationChildAdapter.class, rvAdapter.vo().getEditorialArr());
        } else {
            ll_content.setVisibility(View.GONE);
        }
    }
}
