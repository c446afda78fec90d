/*
 * Binds one row of YourInfoVo items. The name comes from getName, and the checkmark follows the
 * item's own isselect flag instead of any activity state.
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
import com.elrivia.ysb.model.vo.YourInfoVo;

@InjectLayout(R.layout.item_select_info)
public class SelectInfoAdapter{
    @InjectView(id = R.id.iv_checkmark)
    ImageView ivCheckmark;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    PercentLinearLayout pllItem;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<YourInfoVo> adapter){
        tvName.setText(adapter.vo().getName());
        // This sets the selected state, not the visibility, so the checkmark stays in place and
        // how it looks depends on the image's drawable states.
        ivCheckmark.setSelected(adapter.vo().isselect);
    }

}
