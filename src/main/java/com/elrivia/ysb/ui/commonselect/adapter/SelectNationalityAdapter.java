/*
 * Renders one nationality choice as a radio button labelled with the nationality name. It is
 * checked when its id equals the value stored under "nationalityId" in the shared state.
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
import com.elrivia.ysb.model.vo.NationalityVo;

@InjectLayout(R.layout.item_choose_department_list)
public class SelectNationalityAdapter {

    State state;

    @InjectView(id = R.id.rb_content)
    @InjectAdapterClick
    public RadioButton content;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<NationalityVo> adapter){
        content.setText(adapter.vo().nationalityName);
        // This is recomputed on every bind, so a recycled row drops the checked mark of the item
        // it showed before.
        content.setChecked(adapter.vo().nationalityId.equals(state.data.get("nationalityId")));
    }
}
