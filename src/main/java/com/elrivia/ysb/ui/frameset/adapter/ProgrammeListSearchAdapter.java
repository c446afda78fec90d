/*
 * Renders one conference programme row in search results: a title, a date description and a nested
 * vertical list of meeting-place items. Spacer views appear only at the ends of the list.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeDetailsVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;
import com.elrivia.ysb.ui.education.adapter.ProgrammeMeetingplaceAdapter;

/**
* @className：   ProgrammeListSearchAdapter
* @description： 搜索列表Adapter
*/ 
@InjectLayout(R.layout.item_search_programme_list)
public class ProgrammeListSearchAdapter {
    @InjectService
    ShadeGreenContent shadeGreenContent;
    @InjectView(id = R.id.view_top)
    public View view_top;
    @InjectView(id = R.id.view_bottom)
    public View view_bottom;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectView(id = R.id.rv_search_content)
    public RecyclerView rv_search_content;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcademicConferenceProgrammeDetailsVo> holder) {
        // The top spacer shows only for the first row and the bottom spacer only for the last.
        // With a single item, position 0 equals getItemCount() - 1, so both show. Both branches
        // set visibility explicitly because rows are recycled and would otherwise keep a previous
        // row's state.
        if (holder.position == 0){
            view_top.setVisibility(View.VISIBLE);
        }else {
            view_top.setVisibility(View.GONE);
        }
        if (holder.position == holder.getItemCount() - 1){
            view_bottom.setVisibility(View.VISIBLE);
        }else {
            view_bottom.setVisibility(View.GONE);
        }
        tv_title.setText(holder.vo().meetingplaceTitle);
        tv_time.setText(holder.vo().meetingplaceDateDesc);
        // Each bind asks recyclerLayoutViewOper.vertical to fill rv_search_content with
        // ProgrammeMeetingplaceAdapter rows for this item's meeting-place array.
        recyclerLayoutViewOper.vertical(rv_search_content, ProgrammeMeetingplaceAdapter.class,holder.vo().getMeetingplaceItemArr());
    }

}
