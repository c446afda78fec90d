/*
 * Widget references for the patient statistics screen, grouped into gender, from and patient-table
 * sections inside a NestedScrollView. CMPatientStatisticsViewBundle$project$component assigns the
 * same seventeen fields from the same ids. Every field is null until that binding runs.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.view.CMBarChartView;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.view.CMPieChartView;

public class CMPatientStatisticsViewBundle {

    /**
     * Uses R.id.custom_titlebar rather than R.id.title_bar; the component class looks up the same
     * id.
     */
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_patient_count)
    public TextView tv_patient_count;

    @InjectView(id = R.id.smoothScrollView)
    public NestedScrollView smoothScrollView;

    @InjectView(id = R.id.rl_gender_statistics)
    public RelativeLayout rl_gender_statistics;

    @InjectView(id = R.id.tv_title_01)
    public TextView tv_title_01;

    /**
     * A custom CMPieChartView, so the layout must declare this exact class at this id.
     */
    @InjectView(id = R.id.chart_view_gender)
    public CMPieChartView chart_view_gender;

    /**
     * Typed as plain View, so no cast constrains what widget the layout places here.
     */
    @InjectView(id = R.id.v_gender_man_point)
    public View v_gender_man_point;

    @InjectView(id = R.id.tv_gender_man)
    public TextView tv_gender_man;

    @InjectView(id = R.id.v_gender_fman_point)
    public View v_gender_fman_point;

    @InjectView(id = R.id.tv_gender_feman)
    public TextView tv_gender_feman;

    @InjectView(id = R.id.rl_from_statistics)
    public RelativeLayout rl_from_statistics;

    @InjectView(id = R.id.tv_title_02)
    public TextView tv_title_02;

    @InjectView(id = R.id.chart_view_from)
    public CMPieChartView chart_view_from;

    @InjectView(id = R.id.recycleview_patient_from)
    public RecyclerView recycleview_patient_from;

    @InjectView(id = R.id.rl_patient_table)
    public RelativeLayout rl_patient_table;

    @InjectView(id = R.id.tv_title_03)
    public TextView tv_title_03;

    @InjectView(id = R.id.bar_chart_view_age)
    public CMBarChartView bar_chart_view_age;

}
