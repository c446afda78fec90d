/*
 * Prepares SearchMemberTeamRecordDetailAdapter for the item_communication_search_team_detail
 * layout. It assigns eight views from the inflated row to the adapter's fields. No service is
 * injected here.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberTeamRecordDetailAdapter$project$component implements InjectLayoutConstraint<SearchMemberTeamRecordDetailAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SearchMemberTeamRecordDetailAdapter target) {
        return new ArrayList<String>();
    }

    @Override
    public void fillView(Object targetView, Object target, View rootView) {
        SearchMemberTeamRecordDetailAdapter tar = (SearchMemberTeamRecordDetailAdapter) target;
        tar.nameTv = rootView.findViewById(R.id.tv_name);
        tar.contentTv = rootView.findViewById(R.id.tv_last_msg);
        tar.timeTv = rootView.findViewById(R.id.tv_time);
        tar.imageView = rootView.findViewById(R.id.image_view);
        tar.dividerView = rootView.findViewById(R.id.view_divider);
        // Both divider variants are looked up because bindView switches between them for the last
        // row.
        tar.endDividerView = rootView.findViewById(R.id.view_divider_end);
        tar.tipTv = rootView.findViewById(R.id.tipTv);
        // The row's clickable container.
        tar.pll_communication = rootView.findViewById(R.id.pll_communication);
    }

    @Override
    public void fillViewEvent(SearchMemberTeamRecordDetailAdapter target, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        // The layout inflated for each row. Its ids must match the lookups in fillView.
        return R.layout.item_communication_search_team_detail;
    }
}
