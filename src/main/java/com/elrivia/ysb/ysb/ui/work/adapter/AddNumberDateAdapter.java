/*
 * Draws one date cell from a ScheduleVo. The cell shows scheduleDateShow, adds a second line when
 * the day has schedule details, and colors the text by the isSelect flag. The container carries
 * @InjectAdapterClick so the whole cell is the click target.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.ScheduleVo;

@InjectLayout(R.layout.item_show_14date)
public class AddNumberDateAdapter {
    @InjectView(id = R.id.tv_date)
    TextView tv_date;
    @InjectAdapterClick
    @InjectView(id = R.id.rottview_category)
    LinearLayout rottview;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ScheduleVo> viewAdapter) {
        LogUtil.testDebug(viewAdapter.vo().toString());
        // An empty scheduleDetailList shows only the date. Any entry adds a line break and a fixed
        // label under it.
        if(viewAdapter.vo().scheduleDetailList.size()>0){
            tv_date.setText(viewAdapter.vo().scheduleDateShow+"\n出诊");
        }else{
            tv_date.setText(viewAdapter.vo().scheduleDateShow);
        }
        // Both branches use 13sp, so selection changes only the text color: color_005a80 when
        // selected and color_191919 otherwise.
        if (viewAdapter.vo().isSelect) {
            tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv_date.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_005a80));

        } else {
            tv_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv_date.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
        }
    }
}
