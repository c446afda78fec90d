/*
 * Binds one education row. The name goes into tvName, and the checkmark image is shown only when
 * the item's educationId equals the educationId in the current activity's flux state.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.EducationVo;

@InjectLayout(R.layout.item_select_info)
public class SelectEducationAdapter {
    @InjectView(id = R.id.iv_checkmark)
    ImageView ivCheckmark;
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    PercentLinearLayout pllItem;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EducationVo> adapter){
        tvName.setText(adapter.vo().educationName);
        // The null check comes first, so an item without an id is never marked and never throws.
        // Both branches set the visibility, so every bind resets it. For example, a stored "2"
        // shows the checkmark on the row with id "2", and GONE removes it from the layout on all
        // other rows.
        ivCheckmark.setVisibility(adapter.vo().educationId != null && adapter.vo().educationId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("educationId")) ? View.VISIBLE : View.GONE);
    }

}
