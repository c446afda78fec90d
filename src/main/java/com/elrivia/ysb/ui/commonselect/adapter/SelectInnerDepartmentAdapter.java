/*
 * Describes one row of a selectable list: a name label, a checkmark image and a clickable
 * container, each matched by id in item_select_info. The matching component class assigns these
 * fields, so its ids must agree with the annotations here.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.SchoolMajorVo;

@InjectLayout(R.layout.item_select_info)
public class SelectInnerDepartmentAdapter {

    State state;

    @InjectView(id = R.id.tv_name)
    TextView tvName;

    @InjectView(id = R.id.iv_checkmark)
    ImageView ivCheckmark;

    /**
     * The click marker sits on pll_item, the container, not on tv_name or iv_checkmark.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.pll_item)
    PercentLinearLayout pllItem;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<SchoolMajorVo> adapter){
        SchoolMajorVo SchoolMajorVo = adapter.vo();
    }
}
