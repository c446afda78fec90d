/*
 * Binds views into a CreditCertificateDetailsViewBundle: fillView casts owner and assigns a
 * CustomTitleBar plus sixteen TextViews, each looked up by the id its @InjectView annotation
 * names. Unlike the apply and certificate bundles, no field here is an edit text, so there is no
 * stateCopy or validation setup and the ui argument goes unused.
 */
package com.elrivia.ysb.ui.learning.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class CreditCertificateDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ui, Object owner, View view) {
        com.elrivia.ysb.ui.learning.bundle.CreditCertificateDetailsViewBundle $self = ((com.elrivia.ysb.ui.learning.bundle.CreditCertificateDetailsViewBundle) owner);
        // The view with id ctb_title_bar must be a CustomTitleBar or a subclass, or this cast
        // throws ClassCastException; a missing id leaves the field null instead.
        $self.titleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(com.elrivia.ysb.R.id.ctb_title_bar));
        $self.tvScoreCertCode = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_scoreCertCode));
        $self.tvProjectContent = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_project_content));
        $self.tvGrantCredit = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_grant_credit));
        $self.tvStartTime = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_training_start_time));
        $self.tvEndTime = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_training_end_time));
        $self.tvIdentity = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_identity_name));
        $self.tvName = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_name));
        $self.tvHospitalName = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_hospital_name));
        $self.tvSubject = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_subject));
        $self.tvHospitalTitle = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_hospital_title));
        $self.tvDutyTitle = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_duty_title));
        $self.tvCertType = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_certType));
        // These four ids are bound as TextViews here, separate from the et_ ids that the apply and
        // certificate bundles bind as validated BundleEditText inputs.
        $self.tvIdNumber = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_id_number));
        $self.tvAddress = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_address));
        $self.tvPostCode = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_post_code));
        $self.tvEmail = ((android.widget.TextView) view.findViewById(com.elrivia.ysb.R.id.tv_email));
    }
}
