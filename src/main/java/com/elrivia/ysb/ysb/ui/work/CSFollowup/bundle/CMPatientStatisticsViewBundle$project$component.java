/*
 * Fills a CMPatientStatisticsViewBundle from an inflated view. fillView casts the bundle argument
 * and assigns all seventeen of its fields from findViewById, using the ids their @InjectView
 * annotations name. Besides a patient count and a NestedScrollView, the fields form three
 * sections, each with a RelativeLayout and a title. The gender section adds a pie chart and two
 * point/label pairs, the from section adds a pie chart and a RecyclerView, and the patient-table
 * section adds a bar chart.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.view.CMBarChartView;
import com.elrivia.ysb.ysb.ui.work.CSFollowup.view.CMPieChartView;

/**
 * The title bar is looked up under R.id.custom_titlebar, not the R.id.title_bar used by the other
 * followup bundles, so this screen's layout must use that id.
 */
public class CMPatientStatisticsViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * The two gender point views are plain View, so they are assigned without a cast and accept
     * any widget at those ids. The chart ids are cast to CMPieChartView and CMBarChartView, so the
     * layout must declare exactly those classes there or ClassCastException is thrown.
     */
    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMPatientStatisticsViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.custom_titlebar);
        ((CMPatientStatisticsViewBundle) bundle).tv_patient_count = (TextView) view.findViewById(R.id.tv_patient_count);
        ((CMPatientStatisticsViewBundle) bundle).smoothScrollView = (NestedScrollView) view.findViewById(R.id.smoothScrollView);
        ((CMPatientStatisticsViewBundle) bundle).rl_gender_statistics = (RelativeLayout) view.findViewById(R.id.rl_gender_statistics);
        ((CMPatientStatisticsViewBundle) bundle).tv_title_01 = (TextView) view.findViewById(R.id.tv_title_01);
        ((CMPatientStatisticsViewBundle) bundle).chart_view_gender = (CMPieChartView) view.findViewById(R.id.chart_view_gender);
        ((CMPatientStatisticsViewBundle) bundle).v_gender_man_point = view.findViewById(R.id.v_gender_man_point);
        ((CMPatientStatisticsViewBundle) bundle).tv_gender_man = (TextView) view.findViewById(R.id.tv_gender_man);
        ((CMPatientStatisticsViewBundle) bundle).v_gender_fman_point = view.findViewById(R.id.v_gender_fman_point);
        ((CMPatientStatisticsViewBundle) bundle).tv_gender_feman = (TextView) view.findViewById(R.id.tv_gender_feman);
        ((CMPatientStatisticsViewBundle) bundle).rl_from_statistics = (RelativeLayout) view.findViewById(R.id.rl_from_statistics);
        ((CMPatientStatisticsViewBundle) bundle).tv_title_02 = (TextView) view.findViewById(R.id.tv_title_02);
        ((CMPatientStatisticsViewBundle) bundle).chart_view_from = (CMPieChartView) view.findViewById(R.id.chart_view_from);
        ((CMPatientStatisticsViewBundle) bundle).recycleview_patient_from = (RecyclerView) view.findViewById(R.id.recycleview_patient_from);
        ((CMPatientStatisticsViewBundle) bundle).rl_patient_table = (RelativeLayout) view.findViewById(R.id.rl_patient_table);
        ((CMPatientStatisticsViewBundle) bundle).tv_title_03 = (TextView) view.findViewById(R.id.tv_title_03);
        ((CMPatientStatisticsViewBundle) bundle).bar_chart_view_age = (CMBarChartView) view.findViewById(R.id.bar_chart_view_age);
    }
}
