/*
 * Renders one department in the right column as a radio button labelled departmentName. It is
 * checked only when departmentId equals the value under "departmentId" in state.data.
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
import com.elrivia.ysb.model.vo.DepartmentVo;

@InjectLayout(R.layout.item_select_uplink_right)
public class SelectUplinkRightAdapter {

    State state;

    @InjectView(id = R.id.radioButton)
    @InjectAdapterClick
    RadioButton radioButton;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DepartmentVo> adapter){
        radioButton.setText(adapter.vo().departmentName);
        // This is evaluated on every bind, so after the stored departmentId changes, rebinding the
        // visible rows moves the check to the new row and clears the old one.
        radioButton.setChecked(adapter.vo().departmentId.equals(state.data.get("departmentId")));
    }
}
