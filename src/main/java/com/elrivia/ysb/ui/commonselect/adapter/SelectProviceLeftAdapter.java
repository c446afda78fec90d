/*
 * Renders one province in the left column as a clickable label showing provinceName.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ProvinceListVo;

@InjectLayout(R.layout.item_select_uplink_left)
public class SelectProviceLeftAdapter {

    State state;

    @InjectView(id = R.id.tv_name)
    @InjectAdapterClick
    TextView tvName;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ProvinceListVo> adapter){
        tvName.setText(adapter.vo().provinceName);
        // Selection comes from the item's own type flag, not from state, so highlighting a
        // province means changing that flag on the item and rebinding. setSelected lets the
        // label's selected-state drawables or colors show it.
        tvName.setSelected(adapter.vo().type);
    }
}
