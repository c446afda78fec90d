/*
 * Holds the widgets of the add-education screen as public fields, each tagged with the resource id
 * that AddEducationViewBundle$project$component.fillView looks up and casts to the field's type.
 * Every field stays null until that fillView has run.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class AddEducationViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.pll_main_education)
    public LinearLayout pllEducation;

    /**
     * This validate value is the same string fillView passes to etSchool.fillValidateType, so
     * changing one without the other makes them disagree.
     */
    @InjectView(id = R.id.et_school_name, validate = "non-null")
    public BundleEditText etSchool;
    @InjectView(id = R.id.tv_education)
    public TextView tvEducation;
    @InjectView(id = R.id.tv_subject)
    public TextView tvSubject;
    @InjectView(id = R.id.et_tutor_name)
    public EditText etTutor;
    @InjectView(id = R.id.tv_education_time)
    public TextView tvEduTime;
    @InjectView(id = R.id.ll_tip)
    public View llTip;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;

    @InjectView(id = R.id.tv_right)
    public TextView tvComplete;
    @InjectView(id = R.id.emptyLL)
    public View emptyLL;
}
