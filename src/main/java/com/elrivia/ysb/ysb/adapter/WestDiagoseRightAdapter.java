/*
 * Right-column row holder. bindView writes the row's WestDiagoseTwoLevelVo diagnosisClassName into
 * tv_department and sets nothing else, so the row keeps whatever look its layout defines. Its
 * views come from WestDiagoseRightAdapter$project$component.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.WestDiagoseTwoLevelVo;

public class WestDiagoseRightAdapter {

    @InjectView(id = R.id.tv_department)
    public TextView tv_department;

    @InjectView(id = R.id.itemView_right)
    @InjectAdapterClick
    public LinearLayout file_root;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<WestDiagoseTwoLevelVo> adapter){
        WestDiagoseTwoLevelVo vo = adapter.vo();
        tv_department.setText(vo.diagnosisClassName);


    }

}
