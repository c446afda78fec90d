/*
 * Fills an IdentityConfirmInfoViewBundle with the views of an already-inflated layout by looking
 * each one up by resource id under the given root view. fillView never reads its from argument; it
 * casts to to the bundle and assigns every public field. Each id here matches the @InjectView id
 * on the same field in IdentityConfirmInfoViewBundle, so an id or field change must be made in
 * both classes. It has to run after inflation and before any code reads the bundle.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class IdentityConfirmInfoViewBundle$project$component implements InjectViewConstraint<View> {

    public IdentityConfirmInfoViewBundle$project$component() {
    }

    @Override
    public void fillView(Object from, Object to, View rootView) {
        // The cast throws ClassCastException if to is any other type; nothing is checked first.
        IdentityConfirmInfoViewBundle bundle = (IdentityConfirmInfoViewBundle) to;

        // findViewById searches only rootView and its descendants and returns null when the id is
        // absent, leaving that field null with no error; a view of a different class throws
        // ClassCastException at the cast.
        bundle.scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
        bundle.pllStatus = (LinearLayout) rootView.findViewById(R.id.pll_info_status);
        bundle.ivStatusIcon = (ImageView) rootView.findViewById(R.id.iv_status_icon);
        bundle.tvStatusText = (TextView) rootView.findViewById(R.id.tv_status_text);
        bundle.ivHead = (ImageView) rootView.findViewById(R.id.iv_confirm_head);
        bundle.tvName = (TextView) rootView.findViewById(R.id.tv_confirm_name);
        bundle.tvMobile = (TextView) rootView.findViewById(R.id.tv_confirm_mobile);
        bundle.tvCityCode = (TextView) rootView.findViewById(R.id.tv_confirm_city);
        // These two are bound as TextView, so the cast succeeds for a plain TextView or any
        // subclass such as Button.
        bundle.btnInfoTrue = (TextView) rootView.findViewById(R.id.btn_info_true);
        bundle.btnInfoFalse = (TextView) rootView.findViewById(R.id.btn_info_false);
        // The three group layouts (pllDoctor, pllStudent, pllScience) are looked up like any other
        // view, each just before the text fields that follow it here.
        bundle.pllDoctor = (LinearLayout) rootView.findViewById(R.id.pll_confirm_doctor);
        bundle.tvHospital = (TextView) rootView.findViewById(R.id.tv_confirm_hospital);
        bundle.tvSubject = (TextView) rootView.findViewById(R.id.tv_subject);
        bundle.tvDutyTilte = (TextView) rootView.findViewById(R.id.tv_confirm_title);
        bundle.tvDutyPosition = (TextView) rootView.findViewById(R.id.tv_confirm_duty);
        bundle.pllStudent = (LinearLayout) rootView.findViewById(R.id.pll_confirm_student);
        bundle.tvSchool = (TextView) rootView.findViewById(R.id.tv_confirm_school);
        bundle.tvStuSubject = (TextView) rootView.findViewById(R.id.tv_stu_subject);
        bundle.tvEducation = (TextView) rootView.findViewById(R.id.tv_confirm_education);
        bundle.tvEnrolYear = (TextView) rootView.findViewById(R.id.tv_confirm_enrolYear);
        bundle.pllScience = (LinearLayout) rootView.findViewById(R.id.pll_confirm_science);
        bundle.tvWorkUnit = (TextView) rootView.findViewById(R.id.tv_confirm_unit);
    }
}
