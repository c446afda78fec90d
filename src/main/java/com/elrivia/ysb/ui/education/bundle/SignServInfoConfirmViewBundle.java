/*
 * Holds the views of a confirmation screen as public fields, each tagged with the resource id it
 * is found under. The matching $project$component binder fills them, so an id changed in one place
 * must be changed in the other.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SignServInfoConfirmViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.scroll_view)
    public ScrollView scrollView;

    @InjectView(id = R.id.iv_confirm_head)
    public ImageView ivHead;

    @InjectView(id = R.id.tv_confirm_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_confirm_mobile)
    public TextView tvMobile;

    @InjectView(id = R.id.tv_confirm_city)
    public TextView tvCityCode;

    /**
     * Both answer buttons are typed as TextView, so any TextView or subclass declared under these
     * ids satisfies the binder's cast.
     */
    @InjectView(id = R.id.btn_info_true)
    public TextView btnInfoTrue;

    @InjectView(id = R.id.btn_info_false)
    public TextView btnInfoFalse;

    /**
     * pllDoctor, pllStudent and pllScience are typed as LinearLayout. The layout must declare
     * those ids as LinearLayout or a subclass, or binding throws ClassCastException.
     */
    @InjectView(id = R.id.pll_confirm_doctor)
    public LinearLayout pllDoctor;

    @InjectView(id = R.id.tv_confirm_hospital)
    public TextView tvHospital;

    @InjectView(id = R.id.tv_subject)
    public TextView tvSubject;

    @InjectView(id = R.id.tv_confirm_title)
    public TextView tvDutyTilte;

    @InjectView(id = R.id.tv_confirm_duty)
    public TextView tvDutyPosition;

    @InjectView(id = R.id.pll_confirm_student)
    public LinearLayout pllStudent;

    @InjectView(id = R.id.tv_confirm_school)
    public TextView tvSchool;

    @InjectView(id = R.id.tv_stu_subject)
    public TextView tvStusubject;

    @InjectView(id = R.id.tv_confirm_education)
    public TextView tvEducation;

    @InjectView(id = R.id.tv_confirm_enrolYear)
    public TextView tvEnrolYear;

    @InjectView(id = R.id.pll_confirm_science)
    public LinearLayout pllScience;

    @InjectView(id = R.id.tv_confirm_unit)
    public TextView tvWorkUnit;

    @InjectView(id = R.id.tv_tips)
    public TextView tvTips;

    /**
     * ticket_ll and recyclerView_ticket are also bound by SignTicketInfoConfirmViewBundle, so both
     * screens' layouts declare the same ticket ids.
     */
    @InjectView(id = R.id.ticket_ll)
    public LinearLayout llTicket;

    @InjectView(id = R.id.recyclerView_ticket)
    public RecyclerView rvTicket;
}
