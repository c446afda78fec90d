/*
 * Holds the prestation-use-way screen's widgets as public fields, each tagged with @InjectView and
 * the layout id it is filled from. PrestationUseWayViewBundle$project$component does the filling
 * with those same ids.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PrestationUseWayViewBundle {
    /**
     * Fields stay null until a fill pass runs. Each declared type must match the widget class in
     * the layout, or the filler's cast throws ClassCastException.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.et_prestation_count)
    public EditText et_prestation_count;
    @InjectView(id = R.id.lt_day)
    public LinearLayout lt_day;
    @InjectView(id = R.id.tv_day)
    public TextView tv_day;
    @InjectView(id = R.id.lt_day_time)
    public LinearLayout lt_day_time;
    @InjectView(id = R.id.tv_day_time)
    public TextView tv_day_time;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    @InjectView(id = R.id.lt_chose_alert_notice)
    public LinearLayout lt_chose_alert_notice;
    @InjectView(id = R.id.et_alert)
    public EditText et_alert;
}
