/*
 * Row holder for the left-column list. bindView shows the WestDiagoseTwoVo's diagnosisClassName
 * and styles the row by its isSelect flag. Its views are assigned beforehand by
 * WestDiagoseLeftAdapter$project$component.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.WestDiagoseTwoVo;

public class WestDiagoseLeftAdapter {

    @InjectView(id = R.id.tv_department)
    public TextView tv_department;

    @InjectView(id = R.id.itemView_left)
    @InjectAdapterClick
    public LinearLayout file_root;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<WestDiagoseTwoVo> adapter){
        WestDiagoseTwoVo vo = adapter.vo();
        tv_department.setText(vo.diagnosisClassName);

        // A selected row gets text color color_005a80 on a white background. Any other row gets
        // color_434343 on color_f5f5f5. Both cases set both colors, so the styling always follows
        // the current flag. Colors are resolved against ContextHandler.currentActivity(), so an
        // activity must be current whenever a row binds.
        if (adapter.vo().isSelect) {
            tv_department.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_005a80));
            file_root.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_white));
        }else {
            tv_department.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_434343));
            file_root.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_f5f5f5));
        }
    }

}
