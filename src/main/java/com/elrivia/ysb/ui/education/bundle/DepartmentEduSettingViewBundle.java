/*
 * Names the views of a department education settings page: a header with icon, hospital and
 * department texts; several option rows, most with a companion plain View; two toggles; and a hint
 * below the visit option. The sibling $project$component assigns every field from the id on its
 * annotation, so each type declared here must match the layout element under that id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class DepartmentEduSettingViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.ll_edu_setting)
    public LinearLayout ll_edu_setting;
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView ivIcon;
    @InjectView(id = R.id.tv_hospital_name)
    public TextView tvHospital;
    @InjectView(id = R.id.tv_department_desc)
    public TextView tvDepartment;
    @InjectView(id = R.id.pll_rostrum_member)
    public PercentLinearLayout pll_rostrum_member;
    /**
     * This field is typed as a plain View, so only View methods such as setVisibility are
     * available without a cast. The same holds for the other v_ and line fields.
     */
    @InjectView(id = R.id.v_rostrum_member)
    public View v_rostrum_member;
    @InjectView(id = R.id.pll_assistant)
    public PercentLinearLayout pll_assistant;
    @InjectView(id = R.id.v_assistant)
    public View v_assistant;
    @InjectView(id = R.id.pll_department_group)
    public PercentLinearLayout pllGroup;
    @InjectView(id = R.id.v_line_group)
    public View groupLine;
    @InjectView(id = R.id.pll_department_award_score)
    public PercentLinearLayout pllAwardScore;
    @InjectView(id = R.id.v_line_score)
    public View scoreLine;
    @InjectView(id = R.id.pll_open_visit)
    public PercentLinearLayout pllOpenVisit;
    @InjectView(id = R.id.v_line_open)
    public View opneLine;
    /**
     * openVisit and disturb are read from sv_ ids but declared as ToggleButton. The element under
     * each of those ids must be a ToggleButton or a subclass.
     */
    @InjectView(id = R.id.sv_open_visit)
    public ToggleButton openVisit;
    @InjectView(id = R.id.sv_disturb)
    public ToggleButton disturb;
    @InjectView(id = R.id.tv_below_visit_hint)
    public TextView tv_below_visit_hint;
}
