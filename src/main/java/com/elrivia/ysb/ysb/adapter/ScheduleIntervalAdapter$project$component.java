/*
 * Wires a ScheduleIntervalAdapter holder to its row layout. getLayoutResId names
 * item_schedule_interval, and fillView finds the four child views under the inflated parent and
 * stores them in the holder's fields. fillViewBundle returns a fresh empty list and fillViewEvent
 * does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleIntervalAdapter$project$component implements InjectLayoutConstraint<ScheduleIntervalAdapter,View>,InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewProxyObj,Object injectObj,View parent) {
        // injectObj, not viewProxyObj, is the object cast and filled. It must be a
        // ScheduleIntervalAdapter or the cast throws ClassCastException.
        ScheduleIntervalAdapter vp = (ScheduleIntervalAdapter)injectObj;
        vp.tv_date_interval=parent.findViewById(R.id.tv_date_interval);
        vp.tv_visit_num=parent.findViewById(R.id.tv_visit_num);
        vp.iv_del=parent.findViewById(R.id.iv_del);
        vp.line=parent.findViewById(R.id.line);
    }

    @Override
    public List fillViewBundle(ScheduleIntervalAdapter viewProxyObj) {
        return new ArrayList<>();
    }

    @Override
    public void fillViewEvent(ScheduleIntervalAdapter viewProxyObj,View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_schedule_interval;
    }
}
