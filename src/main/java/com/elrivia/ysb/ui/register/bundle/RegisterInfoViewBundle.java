/*
 * Holds the registration info screen's views: name and hospital inputs with validation types,
 * subject, work title and duty rows, a complete button, a tip, and a list with an empty
 * placeholder. The component class's fillView sets them all and passes each input's validate value
 * to fillValidateType.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterInfoViewBundle {

    @InjectView(id = R.id.ll_button)
    public View viewsLL;
    @InjectView(id = R.id.btn_complete)
    public View completeBtn;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;

    @InjectView(id = R.id.et_name, validate = "name")
    public BundleEditText nameEt;
    @InjectView(id = R.id.et_hospital, validate = "non-null")
    public BundleEditText hospitalEt;
    @InjectView(id = R.id.subjectTv)
    public TextView subjectTv;
    /**
     * Typed as plain View here, so the ll_work_title view need not be a LinearLayout.
     */
    @InjectView(id = R.id.ll_work_title)
    public View workTitleView;
    @InjectView(id = R.id.tv_work_title)
    public TextView workTitleTv;
    @InjectView(id = R.id.tv_duty)
    public TextView dutyTv;

    @InjectView(id = R.id.ll_name)
    public View nameView;
    @InjectView(id = R.id.ll_hospital)
    public View hospitalView;
    @InjectView(id = R.id.tv_duty_title)
    public TextView dutyTitleTv;
    @InjectView(id = R.id.ll_duty)
    public View dutyView;

    @InjectView(id = R.id.ll_tip)
    public View tipLL;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.emptyLL)
    public View emptyLL;
    @InjectView(id = R.id.subjectLL)
    public View subjectLL;

}
