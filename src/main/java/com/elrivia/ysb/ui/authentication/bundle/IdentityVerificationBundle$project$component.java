/*
 * Fills an IdentityVerificationBundle from an inflated identity-verification layout by calling
 * findViewById on the root view for each field. fillView never reads from; it casts to to the
 * bundle and assigns the title bar, the header views, three detail groups with their text fields,
 * the auth description texts, two images, the QR-code frame and its images, the no-network panel,
 * two action texts and the root frame. Every id matches the @InjectView id on the same field in
 * IdentityVerificationBundle. It must run after inflation and before the bundle is read.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class IdentityVerificationBundle$project$component implements InjectViewConstraint<View> {

    public IdentityVerificationBundle$project$component() {
    }

    @Override
    public void fillView(Object from, Object to, View rootView) {
        // A wrong type for to throws ClassCastException here.
        IdentityVerificationBundle bundle = (IdentityVerificationBundle) to;

       // CustomTitleBar is a project view; the cast fails if the view under R.id.title_bar is of
       // another class, and the field stays null if that id is missing from rootView.
       bundle.title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);

        // Bound as SpecialShapeImageView, not ImageView, so the layout must use that class for
        // this id.
        bundle.servIcon = (SpecialShapeImageView) rootView.findViewById(R.id.iv_servIcon);
        bundle.tvName = (TextView) rootView.findViewById(R.id.tv_name);
        bundle.tvIdentity = (TextView) rootView.findViewById(R.id.tv_identity);
        bundle.tvAuthStatus = (TextView) rootView.findViewById(R.id.tv_auth_status);

        // The doctor, science and student groups are each followed by the text fields listed under
        // them; R.id.tv_subject and R.id.tv_stu_subject are also used by other bundles, which
        // works because each lookup is confined to this rootView.
        bundle.llDoctor = (LinearLayout) rootView.findViewById(R.id.ll_doctor);
        bundle.tvHospital = (TextView) rootView.findViewById(R.id.tv_hospital);
        bundle.tvSubject = (TextView) rootView.findViewById(R.id.tv_subject);
        bundle.tvProfTitle = (TextView) rootView.findViewById(R.id.tv_professional_title);
        bundle.tvDuty = (TextView) rootView.findViewById(R.id.tv_duty);

        bundle.llScience = (LinearLayout) rootView.findViewById(R.id.ll_science);
        bundle.tvUnit = (TextView) rootView.findViewById(R.id.tv_unit);

        bundle.llStudent = (LinearLayout) rootView.findViewById(R.id.ll_student);
        bundle.tvSchool = (TextView) rootView.findViewById(R.id.tv_school);
        bundle.tvStuSubject = (TextView) rootView.findViewById(R.id.tv_stu_subject);
        bundle.tvEducation = (TextView) rootView.findViewById(R.id.tv_education);
        bundle.tvEntranceYear = (TextView) rootView.findViewById(R.id.tv_entrance_year);

        bundle.tvAuthModeDesc = (TextView) rootView.findViewById(R.id.tv_authModeDesc);
        bundle.tvAuthTextDesc = (TextView) rootView.findViewById(R.id.tv_authText_desc);
        bundle.tvAuthText = (TextView) rootView.findViewById(R.id.tv_authText);

        bundle.ivImageOne = (ImageView) rootView.findViewById(R.id.iv_image_one);
        bundle.ivImageTwo = (ImageView) rootView.findViewById(R.id.iv_image_two);
        // The QR-code frame is bound separately from the two images after it, so code can act on
        // the frame and on its images independently.
        bundle.flCode = (FrameLayout) rootView.findViewById(R.id.fl_qr_code);
        bundle.ivQrCode = (ImageView) rootView.findViewById(R.id.iv_qr_code);
        bundle.ivCodeHead = (ImageView) rootView.findViewById(R.id.iv_code_head);

        // Missing ids here leave these fields null rather than failing, which any caller toggling
        // them must allow for.
        bundle.pllNoNet = (LinearLayout)rootView.findViewById(R.id.pll_no_network);
        bundle.tvChangeAuth = (TextView) rootView.findViewById(R.id.tv_change_auth);
        bundle.tvFeedback = (TextView) rootView.findViewById(R.id.tv_feedback);
        bundle.flRootView = (FrameLayout) rootView.findViewById(R.id.fl_rootView);
    }
}
