/*
 * Declares the service screen's widgets: a title bar, two ToggleButtons, the schedule RecyclerView
 * and an empty-state layout, all bound through @InjectView ids.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ServiceViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tb_patient_consult)
    public ToggleButton tb_patient_consult;
    @InjectView(id = R.id.tb_online_appoint)
    public ToggleButton tb_online_appoint;
    /**
     * Other bundles use the lt_nodata and ctb_title_bar ids too; an id need only be unique within
     * the view being searched.
     */
    @InjectView(id = R.id.recycle_schedule_list)
    public RecyclerView recycle_schedule_list;
    @InjectView(id = R.id.lt_nodata)
    public LinearLayout lt_nodata;
}
