/*
 * Binds the registration info form views to a RegisterInfoViewBundle. fillView casts target and
 * looks up each field by the id in its InjectView annotation. For the two BundleEditText inputs it
 * also calls FluxHandler.stateCopy with the state object, sets an empty attr and sets the validate
 * type. It follows RegisterDoctorInfoViewBundle's fillView in a different field order, has no
 * later button or work title label, and holds workTitleView as a plain View.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object target, View view) {
        //inject view 
        RegisterInfoViewBundle t = (RegisterInfoViewBundle) (target);
        t.viewsLL = (View) view.findViewById(R.id.ll_button);
        t.completeBtn = (View) view.findViewById(R.id.btn_complete);
        t.contentTv = (TextView) view.findViewById(R.id.tv_content);
        t.nameEt = (BundleEditText) view.findViewById(R.id.et_name);
        // The state object goes to nameEt only after the lookup, because these calls act on the
        // found view. A layout without et_name leaves nameEt null, and fillAttr then throws
        // NullPointerException.
        FluxHandler.stateCopy(state, t.nameEt);//attribute
        t.nameEt.fillAttr("");
        t.nameEt.fillValidateType("name");
        t.hospitalEt = (BundleEditText) view.findViewById(R.id.et_hospital);
        FluxHandler.stateCopy(state, t.hospitalEt);//attribute
        t.hospitalEt.fillAttr("");
        // hospitalEt gets non-null while nameEt gets name, matching each field's validate value in
        // its annotation.
        t.hospitalEt.fillValidateType("non-null");
        t.hospitalView = (View) view.findViewById(R.id.ll_hospital);
        t.nameView = (View) view.findViewById(R.id.ll_name);
        t.workTitleView = (View) view.findViewById(R.id.ll_work_title);
        t.workTitleTv = (TextView) view.findViewById(R.id.tv_work_title);
        t.dutyTitleTv = (TextView) view.findViewById(R.id.tv_duty_title);
        t.dutyView = (View) view.findViewById(R.id.ll_duty);
        t.dutyTv = (TextView) view.findViewById(R.id.tv_duty);
        t.tipLL = (View) view.findViewById(R.id.ll_tip);
        t.recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        t.emptyLL = (View) view.findViewById(R.id.emptyLL);
        t.subjectTv = (TextView) view.findViewById(R.id.subjectTv);
        t.subjectLL = (View) view.findViewById(R.id.subjectLL);
    }
}
