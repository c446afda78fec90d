/*
 * Holds the four progress checkboxes and the commit button of the certificate-info progress
 * screen. The annotations carry only ids, so CertificateInfoProgressViewBundle$project$component
 * does plain lookups.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.widget.Button;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class CertificateInfoProgressViewBundle {
    @InjectView(id = R.id.cb_certificate_info)
    public CheckBox certificateInfoCheckBox;

    @InjectView(id = R.id.cb_phone_ensure)
    public CheckBox phoneEnsureCheckBox;

    @InjectView(id = R.id.cb_identity_confirm)
    public CheckBox identityConfirmCheckBox;

    @InjectView(id = R.id.cb_basic_info)
    public CheckBox basicInfoCheckBox;

    @InjectView(id = R.id.btn_commit)
    public Button commitBtn;
}
