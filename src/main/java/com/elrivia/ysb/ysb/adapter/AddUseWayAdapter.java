/*
 * Framework-injected row holder for StaticParamsVo option pills. bind shows the option text and
 * uses the selected or normal colour and background from isSelect. Unlike AddPrestationWayAdapter,
 * it never changes isSelect itself. Taps on tv_pill are routed through the framework's adapter
 * click handling.
 */
package com.elrivia.ysb.ysb.adapter;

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
import com.elrivia.ysb.ysb.vo.StaticParamsVo;

@InjectLayout(value = R.layout.item_prestation_way)
public class AddUseWayAdapter {


    @InjectView(id = R.id.popup_view)
    public LinearLayout popup_view;

    @InjectAdapterClick
    @InjectView(id = R.id.tv_pill)
    public TextView tv_pill;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<StaticParamsVo> adapter) {
        StaticParamsVo model = adapter.vo();

        tv_pill.setText(model.value);
        // Text colour is set only on API 23 and above. getDrawable(int) needs API 21, which is why
        // the method is marked for Lollipop. Both branches restyle the view, so a recycled row
        // does not keep the old state.
        if (model.isSelect) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_pill.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_005a80));
            }
            tv_pill.setBackground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_prestation_select));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv_pill.setTextColor(ContextHandler.currentActivity().getColor(R.color.color_191919));

            }
            tv_pill.setBackground(ContextHandler.currentActivity().getDrawable(R.drawable.shape_prestation_normal));
        }
    }
}
