/*
 * Row holder for drug chips. bindView shows a DrugsVo's name, weight and unit as a single string.
 * It sizes the row so three fit across the screen width, minus 30dp. The popup_view container is
 * the framework-routed click target.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;

@InjectLayout(value = R.layout.item_pill_history_prestation)
public class AddPilPrestationAdapterl {

    @InjectView(id = R.id.tv_pill)
    TextView tv_pill;
    @InjectView(id = R.id.popup_view)
    @InjectAdapterClick
    LinearLayout popup_view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DrugsVo> adapter){
        // The three values are joined with no separator. For example, "X", "5" and "mg" give
        // "X5mg", and a null part prints as "null".
        tv_pill.setText(adapter.vo().drugsName+adapter.vo().drugsWeight+adapter.vo().drugsUnitDesc);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_pill.getLayoutParams();
        // For example, with a screen 1080 px wide and Dp2Px(30) returning 90, each chip is (1080 −
        // 90) / 3 = 330 px wide.
        layoutParams.width = (CommonUtil.getDeviceSize(ContextHandler.currentActivity()).x - CommonUtil.Dp2Px(ContextHandler.currentActivity(), 30)) / 3;
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
        // The params object comes from tv_pill, which requires tv_pill's parent to be a
        // LinearLayout. It is changed and then also set on popup_view.
        popup_view.setLayoutParams(layoutParams);
    }

}
