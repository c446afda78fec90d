/*
 * Shows one report option as a text chip whose background and text color follow the item's select
 * flag. The chip is registered for adapter click handling.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ReportVo;

@InjectLayout(R.layout.item_report)
public class ReportAdapter {

    @InjectView(id = R.id.content)
    @InjectAdapterClick
    public TextView content;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ReportVo> recyclerViewAdapter) {
        content.setText(recyclerViewAdapter.vo().content);
        // Both states set the background and the text color, so a reused chip never keeps a
        // previous item's selected look. Selected uses the select selector with color_005a80 text,
        // and unselected uses the plain selector with white text.
        if (recyclerViewAdapter.vo().select) {
            content.setBackgroundResource(R.drawable.selector_item_select_report);
            content.setTextColor(content.getResources().getColor(R.color.color_005a80));
        } else {
            content.setBackgroundResource(R.drawable.selector_item_report);
            content.setTextColor(content.getResources().getColor(R.color.color_white));
        }
    }
}
