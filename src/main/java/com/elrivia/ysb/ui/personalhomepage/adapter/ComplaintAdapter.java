/*
 * Binds one complaint-reason row: it shows the item's complaintTypeName in the clickable tvName
 * and hides the divider under the last row.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ComplaintTypeVo;

/**
 * desc : 投诉列表
 */
@InjectLayout(R.layout.item_complaint_reason)
public class ComplaintAdapter {
    @InjectView(id = R.id.tv_name)
    @InjectAdapterClick
    TextView tvName;
    @InjectView(id = R.id.view_divider)
    View viewDivider;

    State state;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ComplaintTypeVo> adapter){
        // adapter.vo() must be non-null here, since its field is read directly.
        tvName.setText(adapter.vo().complaintTypeName);
        // The last row is found with getItemCount. For example, with 4 items, position 3 hides the
        // divider, and the other positions show it again after recycling.
        if (adapter.position==adapter.getItemCount()-1){
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }
    }
}
