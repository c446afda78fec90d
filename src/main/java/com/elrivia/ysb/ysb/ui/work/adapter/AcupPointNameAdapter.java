/*
 * Draws one acupoint-name row: bind puts acupointName into tv_xuewei_name and changes the label's
 * text color and background drawable depending on the select flag. The fields are filled by
 * AcupPointNameAdapter$project$component. popup_view is the container marked with
 * @InjectAdapterClick.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.AcupointVo;

@InjectLayout(R.layout.item_acupoint_category_name)
public class AcupPointNameAdapter {
    @InjectView(id = R.id.tv_xuewei_name)
    public TextView tv_xuewei_name;

    @InjectView(id = R.id.lt_xuewei_popup_view)
    @InjectAdapterClick
    public LinearLayout popup_view;

    /**
     * Context.getDrawable(int) exists only from API 21, so this method is annotated as needing
     * LOLLIPOP, and it must be called on API 21 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<AcupointVo> viewAdapter) {
        // The vo is fetched once and reused for the name and the selection check.
        final AcupointVo acupointVo = viewAdapter.vo();
        tv_xuewei_name.setText(acupointVo.acupointName);
        if (acupointVo.select) {
            // Context.getColor(int) exists only from API 23. Below that, neither branch touches
            // the text color, and only the background drawable follows the selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_xuewei_name.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_005a80));
            }
            tv_xuewei_name.setBackground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_prestation_select));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_xuewei_name.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_191919));
            }
            tv_xuewei_name.setBackground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_prestation_normal));
        }
    }
}
