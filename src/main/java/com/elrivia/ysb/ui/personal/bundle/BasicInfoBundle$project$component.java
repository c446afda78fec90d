/*
 * Populates a BasicInfoBundle from an inflated container by finding each view by id, casting it to
 * its field type and assigning it. Each BundleEditText goes through three more steps in a fixed
 * order: FluxHandler.stateCopy with the owner, then fillAttr, then fillValidateType with the rule
 * named in that field's @InjectView. Plain TextView, View, RecyclerView and PercentLinearLayout
 * fields get only the lookup. The container must hold every edit text id, because each found edit
 * text is dereferenced at once.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleEditText;

public class BasicInfoBundle$project$component implements InjectViewConstraint<View> {
  /**
   * owner is handed only to stateCopy. bundle is cast to BasicInfoBundle on every assignment, so
   * any other type throws ClassCastException. A view whose class differs from its field type fails
   * the same way.
   */
  @Override
  public void fillView(Object owner,Object bundle, View container) {
    ((BasicInfoBundle)bundle).titleBar = (CustomTitleBar) container.findViewById(R.id.ctb_title_bar);
    ((BasicInfoBundle)bundle).etName = (BundleEditText) container.findViewById(R.id.et_basic_name);
    // stateCopy runs right after the lookup and before the fill calls, with owner and the freshly
    // found etName. If findViewById returned null, the following fillAttr call throws
    // NullPointerException.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etName);
    ((BasicInfoBundle)bundle).etName.fillAttr("");
    ((BasicInfoBundle)bundle).etName.fillValidateType("name");
    ((BasicInfoBundle)bundle).tvGender = (TextView) container.findViewById(R.id.tv_basic_gender);
    ((BasicInfoBundle)bundle).tvBirth = (TextView) container.findViewById(R.id.tv_basic_birth);
    ((BasicInfoBundle)bundle).tvNationality = (TextView) container.findViewById(R.id.tv_basic_nationality);
    ((BasicInfoBundle)bundle).tvPhone = (TextView) container.findViewById(R.id.tv_basic_phone);
    ((BasicInfoBundle)bundle).etIdCard = (BundleEditText) container.findViewById(R.id.et_id_card);
    // etIdCard follows the same three steps; its rule string "id" matches validate = "id" on the
    // field.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etIdCard);
    ((BasicInfoBundle)bundle).etIdCard.fillAttr("");
    ((BasicInfoBundle)bundle).etIdCard.fillValidateType("id");
    ((BasicInfoBundle)bundle).etSchoolName = (BundleEditText) container.findViewById(R.id.et_school_name);
    // etSchoolName is the first edit text on the "non-null" rule, and the same string appears on
    // its @InjectView.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etSchoolName);
    ((BasicInfoBundle)bundle).etSchoolName.fillAttr("");
    ((BasicInfoBundle)bundle).etSchoolName.fillValidateType("non-null");
    ((BasicInfoBundle)bundle).tvSchool = (TextView) container.findViewById(R.id.tv_basic_school);
    ((BasicInfoBundle)bundle).etMajor = (BundleEditText) container.findViewById(R.id.et_major_name);
    // etMajor is prepared before tvMajor is looked up. Plain lookups only assign fields, so their
    // position relative to each other has no effect on the result.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etMajor);
    ((BasicInfoBundle)bundle).etMajor.fillAttr("");
    ((BasicInfoBundle)bundle).etMajor.fillValidateType("non-null");
    ((BasicInfoBundle)bundle).tvMajor = (TextView) container.findViewById(R.id.tv_basic_major);
    ((BasicInfoBundle)bundle).tvEducation = (TextView) container.findViewById(R.id.tv_basic_education);
    ((BasicInfoBundle)bundle).tvTitle = (TextView) container.findViewById(R.id.tv_basic_title);
    ((BasicInfoBundle)bundle).tvDuty = (TextView) container.findViewById(R.id.tv_basic_duty);
    ((BasicInfoBundle)bundle).tvTutor = (TextView) container.findViewById(R.id.tv_basic_tutor);
    ((BasicInfoBundle)bundle).etHospital = (BundleEditText) container.findViewById(R.id.et_hospital_name);
    // fillAttr gets an empty string here, as it does for every edit text in this method, while the
    // rule passed to fillValidateType differs per field.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etHospital);
    ((BasicInfoBundle)bundle).etHospital.fillAttr("");
    ((BasicInfoBundle)bundle).etHospital.fillValidateType("non-null");
    ((BasicInfoBundle)bundle).tvHospital = (TextView) container.findViewById(R.id.tv_basic_hospital);
    ((BasicInfoBundle)bundle).etUnit = (BundleEditText) container.findViewById(R.id.et_basic_unit);
    // etUnit and etWorPhone repeat the "non-null" setup. Each stateCopy call receives the same
    // owner, so every edit text is handed the one owner object.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etUnit);
    ((BasicInfoBundle)bundle).etUnit.fillAttr("");
    ((BasicInfoBundle)bundle).etUnit.fillValidateType("non-null");
    ((BasicInfoBundle)bundle).tvUnit = (TextView) container.findViewById(R.id.tv_basic_unit);
    ((BasicInfoBundle)bundle).etWorPhone = (BundleEditText) container.findViewById(R.id.et_basic_work_phone);
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etWorPhone);
    ((BasicInfoBundle)bundle).etWorPhone.fillAttr("");
    ((BasicInfoBundle)bundle).etWorPhone.fillValidateType("non-null");
    ((BasicInfoBundle)bundle).tvRegion = (TextView) container.findViewById(R.id.tv_live_region);
    ((BasicInfoBundle)bundle).etAddress = (BundleEditText) container.findViewById(R.id.et_contact_address);
    // etAddress is the sixth and last field on the "non-null" rule. Ten edit texts in all receive
    // the stateCopy, fillAttr and fillValidateType sequence.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etAddress);
    ((BasicInfoBundle)bundle).etAddress.fillAttr("");
    ((BasicInfoBundle)bundle).etAddress.fillValidateType("non-null");
    ((BasicInfoBundle)bundle).etPostCode = (BundleEditText) container.findViewById(R.id.et_basic_postcode);
    // "PostCode" here and "Email" below are passed exactly as written in the annotations, capital
    // letters included.
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etPostCode);
    ((BasicInfoBundle)bundle).etPostCode.fillAttr("");
    ((BasicInfoBundle)bundle).etPostCode.fillValidateType("PostCode");
    ((BasicInfoBundle)bundle).etEmail = (BundleEditText) container.findViewById(R.id.et_basic_email);
    com.elrivia.framework.flux.FluxHandler.stateCopy(owner, ((BasicInfoBundle)bundle).etEmail);
    ((BasicInfoBundle)bundle).etEmail.fillAttr("");
    ((BasicInfoBundle)bundle).etEmail.fillValidateType("Email");
    ((BasicInfoBundle)bundle).llTip = container.findViewById(R.id.ll_tip);
    ((BasicInfoBundle)bundle).recycleview = (RecyclerView) container.findViewById(R.id.recycleview);
    ((BasicInfoBundle)bundle).majorTipLL = container.findViewById(R.id.ll_tip_major);
    ((BasicInfoBundle)bundle).majorRecycleview = (RecyclerView) container.findViewById(R.id.recycleview_major);
    ((BasicInfoBundle)bundle).llHopital = container.findViewById(R.id.ll_tip_hospital);
    ((BasicInfoBundle)bundle).hospitalRecyclerView = (RecyclerView) container.findViewById(R.id.recycler_view_hospital);
    ((BasicInfoBundle)bundle).tvTipsMajor = (TextView) container.findViewById(R.id.tv_input_tip_major);
    ((BasicInfoBundle)bundle).pllName = (PercentLinearLayout) container.findViewById(R.id.pll_basic_name);
    ((BasicInfoBundle)bundle).pllSchool = (PercentLinearLayout) container.findViewById(R.id.pll_basic_school);
    ((BasicInfoBundle)bundle).pllMajor = (PercentLinearLayout) container.findViewById(R.id.pll_basic_major);
    ((BasicInfoBundle)bundle).pllEducation = (PercentLinearLayout) container.findViewById(R.id.pll_basic_education);
    ((BasicInfoBundle)bundle).pllHospitalTitle = (PercentLinearLayout) container.findViewById(R.id.pll_hospital_title);
    ((BasicInfoBundle)bundle).pllDuty = (PercentLinearLayout) container.findViewById(R.id.pll_basic_duty);
    ((BasicInfoBundle)bundle).pllHospital = (PercentLinearLayout) container.findViewById(R.id.pll_basic_hospital);
    ((BasicInfoBundle)bundle).pllUnit = (PercentLinearLayout) container.findViewById(R.id.pll_work_unit);
    ((BasicInfoBundle)bundle).emptySchoolTipLL = container.findViewById(R.id.emptySchoolTipLL);
    ((BasicInfoBundle)bundle).emptyHospitalLL = container.findViewById(R.id.emptyHospitalLL);
  }
}
