/*
 * Holder for a row of R.layout.item_select_info whose items are SchoolMajorVo. The percent-based
 * row container is the click target.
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
public class SelectDepartmentAdapter {
    @InjectView(id = R.id.iv_checkmark)
    ImageView ivCheckmark;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    PercentLinearLayout pllItem;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter adapter){
        // The adapter is raw here, so the item is cast explicitly, and any item that is not a
        // SchoolMajorVo throws ClassCastException.
        SchoolMajorVo model = (SchoolMajorVo) adapter.vo();
    }

}
