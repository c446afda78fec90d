/*
 * Collects typed, public references to the views of an appointment screen. Among them are the
 * LinearLayout panels lt_no_data, lt_data, lt_offline and lt_online, three RecyclerViews, two
 * buttons and a SpecialShapeImageView. AppointmentViewBundle$project$component assigns each field
 * from the @InjectView id shown on it, so a field whose id is not in the layout stays null.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class AppointmentViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.lt_no_data)
    public LinearLayout lt_no_data;
    @InjectView(id = R.id.tv_no_appoint_patient)
    public TextView tv_no_appoint_patient;
    @InjectView(id = R.id.tv_desc)
    public TextView tv_desc;
    @InjectView(id = R.id.lt_data)
    public LinearLayout lt_data;
    @InjectView(id = R.id.rv_recent_date)
    public RecyclerView rv_recent_date;
    @InjectView(id = R.id.rv_appointment_list)
    public RecyclerView rv_appointment_list;
    /**
     * The field drops the 2 suffix of its id btn_open_visit_room2, so renaming either side
     * requires updating the component as well.
     */
    @InjectView(id = R.id.btn_open_visit_room2)
    public Button btn_open_visit_room;
    @InjectView(id = R.id.btn_open_schedule)
    public Button btn_open_schedule;
    @InjectView(id = R.id.lt_offline)
    public LinearLayout lt_offline;
    @InjectView(id = R.id.lt_online)
    public LinearLayout lt_online;
    @InjectView(id = R.id.tv_online_hospital_desc)
    public TextView tv_online_hospital_desc;
    /**
     * SpecialShapeImageView is the app's own view type, so the layout must declare that class
     * under iv_dochead for the implicit cast to succeed.
     */
    @InjectView(id = R.id.iv_dochead)
    public SpecialShapeImageView iv_dochead;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_duty)
    public TextView tv_duty;
    @InjectView(id = R.id.tv_treament_patient)
    public TextView tv_treament_patient;
    @InjectView(id = R.id.tv_hold_patient)
    public TextView tv_hold_patient;
    @InjectView(id = R.id.recyclerView_patient_offline)
    public RecyclerView recyclerView_patient_offline;
}
