/*
 * Fills a DoctorMeetingViewBudle from an inflated view: fillView casts the target to that class
 * and looks up each of seven widgets by resource id, storing each result in a field. The ids read
 * here are the ones named in the bundle's @InjectView annotations, so the two lists must change
 * together.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoctorMeetingViewBudle$project$component implements InjectViewConstraint<View> {

    /**
     * The target must be a DoctorMeetingViewBudle, or the first cast throws ClassCastException. An
     * id missing from the layout leaves its field null. A widget of another class than the cast
     * throws at that line, and every field below it stays unset.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((DoctorMeetingViewBudle) castTarget).customTitleBar = (CustomTitleBar) view.findViewById(R.id.title_bat);
        ((DoctorMeetingViewBudle) castTarget).refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        ((DoctorMeetingViewBudle) castTarget).recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ((DoctorMeetingViewBudle) castTarget).lt_nolive = (LinearLayout) view.findViewById(R.id.lt_nolive);
        ((DoctorMeetingViewBudle) castTarget).viewpage_invited = (ViewPager) view.findViewById(R.id.viewpage_invited);
        ((DoctorMeetingViewBudle) castTarget).lt_circle_dot = (LinearLayout) view.findViewById(R.id.lt_circle_dot);
        ((DoctorMeetingViewBudle) castTarget).lt_invited = (LinearLayout) view.findViewById(R.id.lt_invited);
    }
}
