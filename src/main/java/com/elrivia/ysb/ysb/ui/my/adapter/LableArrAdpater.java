/*
 * Shows one label as a single text view filled from LableInfoVo's label name. textView is set by
 * LableArrAdpater$project$component.fillView before bindView runs, and it is the field marked for
 * adapter clicks.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LableInfoVo;

@InjectLayout(R.layout.item_layout_lable)
public class LableArrAdpater {
    @InjectAdapterClick
    @InjectView(id = R.id.tv_lable_str)
    public TextView textView;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<LableInfoVo> adapter) {
        textView.setText(adapter.vo().getLabelName());
    }
}
