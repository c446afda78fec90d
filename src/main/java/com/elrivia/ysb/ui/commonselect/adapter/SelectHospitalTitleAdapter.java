/*
 * Binds one hospital-title row. The item's value is the label, and its key is compared with the
 * hospitalTitleId stored in the current activity's flux state to decide the checked state.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.HospitalTitileVo;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectHospitalTitleAdapter {
    @InjectView(id = R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<HospitalTitileVo> adapter) {
        radioButton.setText(adapter.vo().value);
        // key must not be null, because equals is called on it. A missing hospitalTitleId compares
        // as null, so no row is checked.
        radioButton.setChecked(adapter.vo().key.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("hospitalTitleId")));
    }
}
