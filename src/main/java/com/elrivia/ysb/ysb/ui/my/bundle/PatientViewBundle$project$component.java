/*
 * Fills a PatientViewBundle from an inflated content view in one pass. Each of its eighteen fields
 * is looked up by the id in its @InjectView annotation and cast to the field's type. The fields
 * cover a header with avatar and text, three count labels, two entry rows with their buttons and
 * underline views, a list with its refresh layout, and a ScrollView. A missing id yields a null
 * field. A mismatched view class throws ClassCastException at that statement and leaves later
 * fields unassigned.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatientViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(final Object activity, final Object injectBundle, final View contentView) {
        PatientViewBundle bundle = (PatientViewBundle) injectBundle;
        bundle.titleBar = (CustomTitleBar) contentView.findViewById(R.id.custom_title_bar);
        bundle.recyclerView = (RecyclerView) contentView.findViewById(R.id.recycleview);
        // Only a SmartRefreshLayout is bound here; unlike OrderViewBundle, this screen has no
        // CustomRefreshLayout field.
        bundle.refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refreshLayout);
        bundle.iv_head = (SpecialShapeImageView) contentView.findViewById(R.id.iv_head);
        bundle.tv_duty = (TextView) contentView.findViewById(R.id.tv_duty);
        bundle.tv_no_patients_sign = (TextView) contentView.findViewById(R.id.tv_no_patients_sign);
        bundle.tv_hospital = (TextView) contentView.findViewById(R.id.tv_hospital);
        bundle.tv_name = (TextView) contentView.findViewById(R.id.tv_name);
        bundle.tv_patient_count = (TextView) contentView.findViewById(R.id.tv_patient_count);
        bundle.tv_student_count = (TextView) contentView.findViewById(R.id.tv_student_count);
        bundle.tv_live_count = (TextView) contentView.findViewById(R.id.tv_live_count);
        bundle.rl_patient = (RelativeLayout) contentView.findViewById(R.id.rl_patient);
        bundle.tv_patient_btn = (TextView) contentView.findViewById(R.id.tv_patient_btn);
        // line_patient and line_meeting are stored as plain View with no cast, so any view class
        // under these ids is accepted.
        bundle.line_patient = contentView.findViewById(R.id.line_patient);
        bundle.rl_meetings = (RelativeLayout) contentView.findViewById(R.id.rl_meetings);
        bundle.tv_meeting_btn = (TextView) contentView.findViewById(R.id.tv_meeting_btn);
        bundle.line_meeting = contentView.findViewById(R.id.line_meeting);
        bundle.scroll = (ScrollView) contentView.findViewById(R.id.scroll);
    }
}
