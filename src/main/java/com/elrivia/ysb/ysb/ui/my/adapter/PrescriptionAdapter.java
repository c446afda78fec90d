/*
 * Shows one prescription row with its description and date text. The whole root layout is the
 * field marked for adapter clicks, and the three view fields come from
 * PrescriptionAdapter$project$component.fillView.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PrescriptionListVo;

@InjectLayout(R.layout.item_layout_case_project)
public class PrescriptionAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.root_view)
    public RelativeLayout rootView;
    @InjectView(id = R.id.diagnosisDesc)
    public TextView diagnasisDesc;
    @InjectView(id = R.id.dateDesc)
    public TextView dateDesc;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PrescriptionListVo> adapter) {
        // The diagnasisDesc view takes the prescription description from the vo, and both strings
        // are set exactly as the vo returns them.
        diagnasisDesc.setText(adapter.vo().getPrescriptionDesc());
        dateDesc.setText(adapter.vo().getDateDesc());
    }

}
