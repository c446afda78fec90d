/*
 * Connects DoctorSearchPatientAdatper to the patient search row layout: getLayoutResId gives the
 * layout, and fillView casts the target and assigns each of its fourteen widget fields from the
 * row view by the ids their @InjectView annotations name. The casts must match the widget types in
 * the layout, or the assignment fails at run time. fillViewBundle returns a fresh empty list on
 * each call and fillViewEvent does nothing, so no listeners are registered in this class.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;

public class DoctorSearchPatientAdatper$project$component implements InjectLayoutConstraint<DoctorSearchPatientAdatper, android.view.View>, InjectViewConstraint<android.view.View> {

    @Override
    public java.util.List fillViewBundle(DoctorSearchPatientAdatper target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object root, Object target, View view) {
        DoctorSearchPatientAdatper adatper = (DoctorSearchPatientAdatper) target;
        adatper.patientRootView = (android.widget.RelativeLayout) view.findViewById(R.id.patient_root_view);
        // The avatar is cast to the app's SpecialShapeImageView, matching the field type declared
        // in DoctorSearchPatientAdatper.
        adatper.imageView = (com.elrivia.ysb.view.SpecialShapeImageView) view.findViewById(R.id.iv_servIcon);
        adatper.tvDesc = (android.widget.TextView) view.findViewById(R.id.tv_diagnosisDesc);
        adatper.tvName = (android.widget.TextView) view.findViewById(R.id.tv_servname);
        adatper.tvAge = (android.widget.TextView) view.findViewById(R.id.tv_age);
        adatper.ivGender = (android.widget.ImageView) view.findViewById(R.id.iv_gender);
        adatper.llWechatIcon = (android.widget.LinearLayout) view.findViewById(R.id.ll_wechat_icon);
        adatper.mobileDesc = (android.widget.TextView) view.findViewById(R.id.tv_item_mobile_desc);
        adatper.tvWmDesc = (android.widget.TextView) view.findViewById(R.id.tv_wm_desc);
        adatper.tvCmDesc = (android.widget.TextView) view.findViewById(R.id.tv_cm_desc);
        adatper.tvTimeDesc = (android.widget.TextView) view.findViewById(R.id.tv_time_desc);
        adatper.llFollowUp = (android.widget.LinearLayout) view.findViewById(R.id.ll_follow_up);
        // Both buttons are looked up here like the text views; their types must be Button in the
        // layout for these casts to hold.
        adatper.btnCombileCase = (android.widget.Button) view.findViewById(R.id.btn_combileCase);
        adatper.btnAddPatient = (android.widget.Button) view.findViewById(R.id.btn_add_patient);
    }

    @Override
    public void fillViewEvent(DoctorSearchPatientAdatper target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_doctor_search_patient;
    }
}
