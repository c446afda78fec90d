/*
 * Renders one selectable case label. bindView writes the label name from the row's CaseLabelVo and
 * styles the single textView as selected or unselected from its select flag.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.CaseLabelVo;

public class CaseLableArrAdpater {

    @InjectView(id = R.id.tv_lable_str)
    @InjectAdapterClick
    public TextView textView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CaseLabelVo> recyclerViewAdapter) {


        textView.setText(recyclerViewAdapter.vo().labelName);
        // Both branches set the background and the text colour, so a reused row never keeps the
        // other state. A selected label gets shape_tv_select_lable with color_005a80, and an
        // unselected one gets shape_tv_bg_lable with color_666666. Context.getColor(int) needs API
        // level 23 or later.
        if (recyclerViewAdapter.vo().select) {
            textView.setBackgroundResource(R.drawable.shape_tv_select_lable);
            textView.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_005a80));
        } else {
            textView.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_666666));
            textView.setBackgroundResource(R.drawable.shape_tv_bg_lable);
        }

    }


}
