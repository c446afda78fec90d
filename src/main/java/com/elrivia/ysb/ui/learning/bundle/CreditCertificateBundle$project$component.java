/*
 * Binds views into a CreditCertificateBundle, among them a ToggleButton, a RecyclerView, a
 * ScrollView and plain View handles. fillView casts owner, then resolves each field by its
 * annotated id. Each of the six BundleEditText inputs is set up in the order lookup,
 * FluxHandler.stateCopy with ui, fillAttr(""), fillValidateType. The three BundleTextView fields
 * are only looked up, with no stateCopy or validation setup. A missing or mistyped view shows up
 * here as NullPointerException or ClassCastException.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class CreditCertificateBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.CreditCertificateBundle $self = ((com.elrivia.ysb.ui.learning.bundle.CreditCertificateBundle) owner);
        $self.tvCerfificateNumber = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_certificate_number));
        $self.tvProjectContent = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_project_content));
        $self.tvGrantGredit = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_grant_credit));
        $self.startTime = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_start_time));
        $self.tvStartTime = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_training_start_time));
        $self.endTime = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_end_time));
        $self.tvEndTime = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_training_end_time));
        $self.tgReAuth = ((android.widget.ToggleButton) view.findViewById(com.elrivia.ysb.R.id.tg_re_authentication));
        $self.pllAuth = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_re_auth));
        // viewLine is assigned without a cast, so a view of any View class with id view_auth_line
        // is accepted.
        $self.viewLine = view.findViewById(com.elrivia.ysb.R.id.view_auth_line);
        $self.tvAuth = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_authentication_info));
        $self.tvIdentity = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_identity));
        // stateCopy receives the newly found edit field together with ui before its attribute and
        // validate type are set; if the id is absent, the lookup yields null and fillAttr throws
        // NullPointerException.
        $self.etName = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_credit_name));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etName);
        $self.etName.fillAttr("");
        $self.etName.fillValidateType("non-null");
        $self.etHospital = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_credit_hospital));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etHospital);
        $self.etHospital.fillAttr("");
        $self.etHospital.fillValidateType("non-null");
        // These BundleTextView fields get no stateCopy call, unlike the BundleEditText fields
        // around them, matching their annotations, which carry no validate value.
        $self.tvSubject = ((com.elrivia.ysb.view.BundleTextView) view.findViewById(com.elrivia.ysb.R.id.tv_subject));
        $self.tvDuty = ((com.elrivia.ysb.view.BundleTextView) view.findViewById(com.elrivia.ysb.R.id.tv_duty));
        $self.tvHospitalTitle = ((com.elrivia.ysb.view.BundleTextView) view.findViewById(com.elrivia.ysb.R.id.tv_profession_title));
        $self.etIdCard = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_credit_id_card));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etIdCard);
        $self.etIdCard.fillAttr("");
        // Unlike the apply form, where et_credit_id_card is validated as "id" and et_post_code as
        // "PostCode", this bundle validates both with "non-null".
        $self.etIdCard.fillValidateType("non-null");
        $self.etAddress = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_credit_address));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etAddress);
        $self.etAddress.fillAttr("");
        $self.etAddress.fillValidateType("non-null");
        $self.etPostCode = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_post_code));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etPostCode);
        $self.etPostCode.fillAttr("");
        $self.etPostCode.fillValidateType("non-null");
        $self.etEmail = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_email_address));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etEmail);
        $self.etEmail.fillAttr("");
        $self.etEmail.fillValidateType("Email");
        $self.pllSubject = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_subject));
        $self.pllDuty = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_duty));
        $self.pllTitle = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_hospital_title));
        // pllTip and tipLL (two lines below) both look up ll_tip, so they hold the same View
        // object; visibility or layout changes made through either field affect that one view.
        $self.pllTip = view.findViewById(com.elrivia.ysb.R.id.ll_tip);
        $self.btnCommit = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.btn_commit));
        $self.tipLL = view.findViewById(com.elrivia.ysb.R.id.ll_tip);
        // This field resolves the id recycleview, not the recyclerView id that GrantRecordBundle
        // and LearnPortfoliosBundle use.
        $self.recyclerView = ((android.support.v7.widget.RecyclerView) view.findViewById(com.elrivia.ysb.R.id.recycleview));
        $self.scrollView = ((android.widget.ScrollView) view.findViewById(com.elrivia.ysb.R.id.scroll_view));
        $self.pllIdentityInfo = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_identity_info));
        // emptyLL, like pllTip and tipLL, is kept as a plain View, so its layout element may be of
        // any View class.
        $self.emptyLL = view.findViewById(com.elrivia.ysb.R.id.emptyLL);
        $self.tvCertType = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_certType));
        $self.pllCertTtype = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_certType));
        $self.llIdentity = ((android.widget.LinearLayout) view.findViewById(com.elrivia.ysb.R.id.pll_identity));
    }
}
