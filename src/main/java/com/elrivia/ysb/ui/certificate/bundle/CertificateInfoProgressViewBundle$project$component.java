/*
 * Fills a CertificateInfoProgressViewBundle from a layout by finding four checkboxes and the
 * commit button by id in source and storing them on the target. It makes no FluxHandler or fill
 * calls, so no state is copied into these views.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class CertificateInfoProgressViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Because no method is called on the found views, a missing id leaves its field null rather
     * than failing here.
     */
    @Override
    public void fillView(Object state, Object target, View source) {
        ((CertificateInfoProgressViewBundle) target).certificateInfoCheckBox = (CheckBox) source.findViewById(R.id.cb_certificate_info);
        ((CertificateInfoProgressViewBundle) target).phoneEnsureCheckBox = (CheckBox) source.findViewById(R.id.cb_phone_ensure);
        ((CertificateInfoProgressViewBundle) target).identityConfirmCheckBox = (CheckBox) source.findViewById(R.id.cb_identity_confirm);
        ((CertificateInfoProgressViewBundle) target).basicInfoCheckBox = (CheckBox) source.findViewById(R.id.cb_basic_info);
        ((CertificateInfoProgressViewBundle) target).commitBtn = (Button) source.findViewById(R.id.btn_commit);
    }
}
