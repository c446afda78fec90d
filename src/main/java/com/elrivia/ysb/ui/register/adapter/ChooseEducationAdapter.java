/*
 * Binds one education option per row. bindView sets the radio button's label from educationName
 * and checks the button when educationId equals the educationId held in the current activity's
 * state.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.view.View;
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
import com.elrivia.ysb.model.vo.EducationVo;

@InjectLayout(R.layout.item_choose_department_list)
public class ChooseEducationAdapter {

    @InjectView(id = R.id.rb_content)
    @InjectAdapterClick
    public RadioButton content;
    @InjectView(id = R.id.v_line)
    public View line;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EducationVo> viewAdapter) {
        content.setText(viewAdapter.vo().educationName);
        content.setChecked(viewAdapter.vo().educationId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("educationId")));
        /*隐藏最后一行的分割线*/
        line.setVisibility(viewAdapter.getList().size() - 1 == viewAdapter.position ? View.GONE : View.VISIBLE);
    }
}
