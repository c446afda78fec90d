/*
 * Holds public references to the views of the identity-confirmation screen, each tagged with the
 * layout id it is bound to. Nothing here fills the fields:
 * IdentityConfirmInfoViewBundle$project$component assigns them in fillView with findViewById on
 * the same ids. Until that runs every field is null, and a field renamed or re-tagged here must be
 * changed there too.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class IdentityConfirmInfoViewBundle {

	@InjectView(id = R.id.iv_confirm_head)
	public ImageView ivHead;
	@InjectView(id = R.id.tv_confirm_name)
	public TextView tvName;
	@InjectView(id = R.id.tv_confirm_mobile)
	public TextView tvMobile;
	@InjectView(id = R.id.tv_confirm_city)
	public TextView tvCityCode;
	@InjectView(id = R.id.scroll_view)
	public ScrollView scrollView;
	@InjectView(id = R.id.iv_status_icon)
	public ImageView ivStatusIcon;
	@InjectView(id = R.id.tv_status_text)
	public TextView tvStatusText;
	@InjectView(id = R.id.btn_info_true)
	public TextView btnInfoTrue;
	@InjectView(id = R.id.btn_info_false)
	public TextView btnInfoFalse;
	@InjectView(id = R.id.pll_confirm_doctor)
	public LinearLayout pllDoctor;
	@InjectView(id = R.id.tv_confirm_hospital)
	public TextView tvHospital;
	@InjectView(id = R.id.tv_subject)
	public TextView tvSubject;
	/**
	 * The field name is used exactly as spelled by the companion's assignment, so renaming it
	 * means editing both classes.
	 */
	@InjectView(id = R.id.tv_confirm_title)
	public TextView tvDutyTilte;
	@InjectView(id = R.id.tv_confirm_duty)
	public TextView tvDutyPosition;
	@InjectView(id = R.id.pll_confirm_student)
	public LinearLayout pllStudent;
	@InjectView(id = R.id.tv_confirm_school)
	public TextView tvSchool;
	@InjectView(id = R.id.tv_stu_subject)
	public TextView tvStuSubject;
	@InjectView(id = R.id.tv_confirm_education)
	public TextView tvEducation;
	@InjectView(id = R.id.tv_confirm_enrolYear)
	public TextView tvEnrolYear;
	@InjectView(id = R.id.pll_confirm_science)
	public LinearLayout pllScience;
	@InjectView(id = R.id.tv_confirm_unit)
	public TextView tvWorkUnit;


	/**
	 * Declared last but assigned second in fillView; field order here has no effect on the order
	 * of binding.
	 */
	@InjectView(id = R.id.pll_info_status)
	public LinearLayout pllStatus;

}
