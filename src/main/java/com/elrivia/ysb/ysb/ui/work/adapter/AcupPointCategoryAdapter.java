/*
 * Draws one acupoint-category row from an AcupointVo: bindView shows jingluoName and styles the
 * row according to categorySelect. AcupPointCategoryAdapter$project$component.fillView fills the
 * annotated fields before binding. The container carries @InjectAdapterClick, which marks it as
 * the row's click target.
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
import com.elrivia.ysb.ysb.vo.AcupointVo;

@InjectLayout(R.layout.item_acupoint_category)
public class AcupPointCategoryAdapter {
    @InjectView(id = R.id.tv_acuppoint_name)
    TextView tv_acuppoint_name;
    @InjectAdapterClick
    @InjectView(id = R.id.rottview_category)
    LinearLayout rottview;
    /**
     * Every bind sets the text size, the text color and the background in both branches, so a
     * reused row view never keeps the look of the item it showed before.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<AcupointVo> viewAdapter){
        LogUtil.testDebug(viewAdapter.vo().toString());
        tv_acuppoint_name.setText(viewAdapter.vo().jingluoName);
        // A selected category gets 14sp color_005a80 text on a white background. An unselected one
        // gets 13sp black text on color_efefef, so the selection stands out from the grey rows.
        if(viewAdapter.vo().categorySelect){
            tv_acuppoint_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv_acuppoint_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_005a80));
            rottview.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
        }else{
            tv_acuppoint_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            tv_acuppoint_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
            rottview.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_efefef));
        }
    }
}
