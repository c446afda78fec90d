/*
 * Shows one scholarship type as a label whose colours mark whether the item is checked. A checked
 * item gets white text on one selector background, an unchecked item gets grey text on another,
 * and ll_root takes the click.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.ScholarshipInfoVo;

@InjectLayout(R.layout.item_scholarship_type_list)
public class ScholarshipTypeListAdapter {

    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.ll_root)
    @InjectAdapterClick
    PercentLinearLayout ll_root;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScholarshipInfoVo> recyclerViewAdapter) {
        tv_name.setText(recyclerViewAdapter.vo().scholarshipTypeName);
        // Both branches set the text colour and the background, so the row does not keep the look
        // of whatever was bound before. Resources come from the application, so no activity is
        // needed here.
        if (recyclerViewAdapter.vo().checked) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
            tv_name.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background_2));
        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_6c6c6c));
            tv_name.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background_3));
        }
    }
}
