/*
 * Holds public references to the views of the identity-verification screen, each tagged with its
 * layout id. The fields are assigned by IdentityVerificationBundle$project$component.fillView
 * using the same ids and stay null until then. Field order here differs from assignment order
 * there and has no effect on binding. Renaming a field or changing an id needs the same change in
 * the companion.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class IdentityVerificationBundle {
    /**
     * Snake-case name, used as is by the companion's assignment.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_identity)
    public TextView tvIdentity;

    @InjectView(id = R.id.tv_auth_status)
    public TextView tvAuthStatus;

    @InjectView(id = R.id.ll_doctor)
    public LinearLayout llDoctor;

    @InjectView(id = R.id.tv_hospital)
    public TextView tvHospital;

    @InjectView(id = R.id.tv_subject)
    public TextView tvSubject;

    @InjectView(id = R.id.tv_professional_title)
    public TextView tvProfTitle;

    @InjectView(id = R.id.tv_duty)
    public TextView tvDuty;

    @InjectView(id = R.id.ll_science)
    public LinearLayout llScience;

    @InjectView(id = R.id.tv_unit)
    public TextView tvUnit;

    @InjectView(id = R.id.ll_student)
    public LinearLayout llStudent;

    @InjectView(id = R.id.tv_school)
    public TextView tvSchool;

    @InjectView(id = R.id.tv_stu_subject)
    public TextView tvStuSubject;

    @InjectView(id = R.id.tv_education)
    public TextView tvEducation;

    @InjectView(id = R.id.tv_entrance_year)
    public TextView tvEntranceYear;

    /**
     * Declared after the student fields but assigned right after the title bar in fillView; typed
     * as the project's SpecialShapeImageView.
     */
    @InjectView(id = R.id.iv_servIcon)
    public SpecialShapeImageView servIcon;

    @InjectView(id = R.id.tv_authModeDesc)
    public TextView tvAuthModeDesc;

    @InjectView(id = R.id.tv_authText_desc)
    public TextView tvAuthTextDesc;

    @InjectView(id = R.id.tv_authText)
    public TextView tvAuthText;

    @InjectView(id = R.id.iv_image_one)
    public ImageView ivImageOne;

    @InjectView(id = R.id.iv_image_two)
    public ImageView ivImageTwo;

    /**
     * Frame bound to R.id.fl_qr_code; the QR and head images below are bound as separate fields.
     */
    @InjectView(id = R.id.fl_qr_code)
    public FrameLayout flCode;

    @InjectView(id = R.id.iv_qr_code)
    public ImageView ivQrCode;

    @InjectView(id = R.id.iv_code_head)
    public ImageView ivCodeHead;

    /**
     * Bound to R.id.pll_no_network.
     */
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pllNoNet;

    @InjectView(id = R.id.tv_change_auth)
    public TextView tvChangeAuth;

    @InjectView(id = R.id.tv_feedback)
    public TextView tvFeedback;

    /**
     * Bound to R.id.fl_rootView, a view found under the root passed to fillView, not that root
     * view itself.
     */
    @InjectView(id = R.id.fl_rootView)
    public FrameLayout flRootView;

}
