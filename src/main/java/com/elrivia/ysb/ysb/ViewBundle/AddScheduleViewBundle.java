/*
 * Groups typed, public view references for a screen with three RecyclerViews, a fee EditText, a
 * ToggleButton, a custom title bar and a save button. AddScheduleViewBundle$project$component
 * assigns every field by the id in its @InjectView annotation.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AddScheduleViewBundle {

    @InjectView(id = R.id.recycle_schedule_date)
    public RecyclerView recycle_schedule_date;
    @InjectView(id = R.id.recycle_schedule_interval)
    public RecyclerView recycle_schedule_interval;
    @InjectView(id = R.id.recycle_official_visible)
    public RecyclerView recycle_official_visible;
    @InjectView(id = R.id.et_service_fee)
    public EditText et_service_fee;
    @InjectView(id = R.id.tv_chose_date)
    public TextView tv_chose_date;
    @InjectView(id = R.id.tv_visitway)
    public TextView tv_visitway;
    @InjectView(id = R.id.tv_hospital)
    public TextView tv_hospital;
    @InjectView(id = R.id.tb_loop_visit)
    public ToggleButton tb_loop_visit;
    /**
     * Declared last but bound first by the component, because the order of declaration has no
     * effect on binding.
     */
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.btnSave)
    public Button btnSave;

}
