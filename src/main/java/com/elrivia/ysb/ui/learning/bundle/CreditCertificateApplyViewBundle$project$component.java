/*
 * Binds a form's views into a CreditCertificateApplyViewBundle. fillView casts owner and looks up
 * each TextView by the id its field's @InjectView annotation names. Each of the four
 * BundleEditText inputs goes through a fixed sequence: lookup, FluxHandler.stateCopy with the ui
 * object, fillAttr with an empty string, then fillValidateType with the same string as the field's
 * validate attribute. Plain TextViews get no further setup, so ui matters only for the edit
 * fields.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class CreditCertificateApplyViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.CreditCertificateApplyViewBundle $self = ((com.elrivia.ysb.ui.learning.bundle.CreditCertificateApplyViewBundle) owner);
        $self.tvContent = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_learn_content));
        $self.tvScore = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_grant_credit));
        $self.tvStartDate = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_training_start_time));
        $self.tvEndDate = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_training_end_time));
        $self.tvIdentity = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_identity_name));
        $self.tvName = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_name));
        $self.tvHospital = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_identity_hospital));
        $self.tvSubject = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_subject));
        $self.tvDuty = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_identity_duty));
        $self.tvHospitalTitle = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_identity_title));
        // The edit field must exist in the layout: if findViewById returns null, the fillAttr call
        // two lines below throws NullPointerException.
        $self.etIdCard = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_credit_id_card));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etIdCard);
        $self.etIdCard.fillAttr("");
        // "id" here, and "non-null", "PostCode" and "Email" below, copy the validate values on the
        // bundle's annotations; changing one without the other leaves the two out of step.
        $self.etIdCard.fillValidateType("id");
        $self.etAddress = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_credit_address));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etAddress);
        $self.etAddress.fillAttr("");
        $self.etAddress.fillValidateType("non-null");
        $self.etPostCode = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_post_code));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etPostCode);
        $self.etPostCode.fillAttr("");
        $self.etPostCode.fillValidateType("PostCode");
        $self.etEmail = ((com.elrivia.ysb.view.BundleEditText) view.findViewById(com.elrivia.ysb.R.id.et_email_address));
        com.elrivia.framework.flux.FluxHandler.stateCopy(ui, $self.etEmail);
        $self.etEmail.fillAttr("");
        $self.etEmail.fillValidateType("Email");
        // tvApply is typed as TextView although its id is btn_credit_apply, so the layout element
        // must be a TextView or a subclass for the cast to pass.
        $self.tvApply = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.btn_credit_apply));
        $self.tvCertType = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_certType));
    }
}
