/*
 * Renders one service identity as a radio button labelled servIdentityName. It is checked only
 * when its servIdentityId equals the value held under "servIdentityId" in state.data.
 */
package com.elrivia.ysb.ui.commonselect.adapter;

import android.widget.RadioButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServIdentityVo;

@InjectLayout(R.layout.item_select_userinfo)
public class SelectServIdentityAdapter {

    State state;

    @InjectView(id=R.id.rb_content)
    @InjectAdapterClick
    RadioButton radioButton;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServIdentityVo> adapter){
        radioButton.setText(adapter.vo().servIdentityName);
        // When the stored value equals this row's id, the row is checked. Any other row, including
        // one recycled from the checked item, is unchecked on its bind.
        radioButton.setChecked(adapter.vo().servIdentityId.equals(state.data.get("servIdentityId")));
    }
}
