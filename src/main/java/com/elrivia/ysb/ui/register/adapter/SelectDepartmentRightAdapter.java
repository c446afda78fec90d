/*
 * Describes one row of the second-level department list. bindView labels the radio button with the
 * row's DepartmentVo name. It checks the button only when that row's departmentId equals the
 * "departmentId" held in the current activity's flux state. The radio button also serves as the
 * row's click target.
 */
package com.elrivia.ysb.ui.register.adapter;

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
import com.elrivia.ysb.model.vo.DepartmentVo;

/**
 * 所属部门/科室--二级的ITEM
 *
 */
@InjectLayout(R.layout.item_select_department_right)
public class SelectDepartmentRightAdapter {
    State state;
    @InjectAdapterClick
    @InjectView(id = R.id.rb_content_right)
    RadioButton radioButton;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DepartmentVo> adapter) {
        radioButton.setText(adapter.vo().departmentName);
        // The current activity's state is read on every bind, so rows reflect the latest stored
        // "departmentId". A null stored value leaves the row unchecked, while a null departmentId
        // in the vo throws NullPointerException.
        radioButton.setChecked(adapter.vo().departmentId.equals(FluxHandler.getState(ContextHandler.currentActivity()).data.get("departmentId")));
    }
}
