/*
 * Row holder for a time-interval picker. The framework injects tv_interval and the clickable
 * popup_view from item_interval. bindView styles the row from the IntervalVo type: text suffix,
 * text colour and background drawable. Colours are read through ContextHandler.currentActivity(),
 * so an activity must be current when rows bind.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.vo.IntervalVo;

@InjectLayout(value = R.layout.item_interval)
public class DateIntervalAdapter {

    @InjectView(id=R.id.tv_interval)
    public TextView tv_interval;
    /**
     * Marked for adapter clicks, so the whole row area is the tap target.
     */
    @InjectView(id=R.id.popup_view)
    @InjectAdapterClick
    public LinearLayout popup_view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<IntervalVo> viewAdapter) {
        IntervalVo intervalVo = viewAdapter.vo();
        // normal shows dark text on the default shape. start and end add 开始 or 截止 and use white
        // text on the chosen shape. middle uses white text on the has-select shape. hasSelect adds
        // 已选 on the grey shape. Any other type changes nothing, so a reused row keeps its previous
        // look.
        switch (intervalVo.type){
            case normal:
                tv_interval.setText(intervalVo.interval);
                tv_interval.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_191919));
                popup_view.setBackgroundResource(R.drawable.shape_select_interval_default);
                break;
            case start:
                tv_interval.setText(intervalVo.interval+"开始");
                tv_interval.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
                popup_view.setBackgroundResource(R.drawable.shape_select_interval_chosed);
                break;
            case end:
                tv_interval.setText(intervalVo.interval+"截止");
                tv_interval.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
                popup_view.setBackgroundResource(R.drawable.shape_select_interval_chosed);
                break;
            case middle:
                tv_interval.setText(intervalVo.interval);
                tv_interval.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
                popup_view.setBackgroundResource(R.drawable.shape_select_interval_has_select);
                break;
            case hasSelect:
                tv_interval.setText(intervalVo.interval+"已选");
                tv_interval.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_white));
                popup_view.setBackgroundResource(R.drawable.shape_select_interval_grey);
                break;
        }
    }

}
