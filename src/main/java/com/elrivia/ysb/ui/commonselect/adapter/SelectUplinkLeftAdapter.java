/*
 * Renders one department type in the left column as a clickable label showing departmentTypeName.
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
import com.elrivia.ysb.model.vo.DepartmentTypeVo;

@InjectLayout(R.layout.item_select_uplink_left)
public class SelectUplinkLeftAdapter {

    State state;

    @InjectView(id = R.id.tv_name)
    @InjectAdapterClick
    TextView tvName;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DepartmentTypeVo> adapter){
        tvName.setText(adapter.vo().departmentTypeName);
        // The label is selected when departmentTypeId equals the value under "departmentTypeId" in
        // state.data. Unlike the province list, shared state drives the highlight, so changing
        // that value and rebinding moves it.
        tvName.setSelected(adapter.vo().departmentTypeId.equals(state.data.get("departmentTypeId")));
    }
}
