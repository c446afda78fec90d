/*
 * Holds the views of the certificate basic-information form. Each InjectView annotation pairs a
 * field with a layout id and, for the editable fields, an attribute key and validation type that
 * CertificateBasicInfoViewBundle$project$component applies in fillView.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleTextView;

public class CertificateBasicInfoViewBundle {

    @InjectView(id = R.id.et_certNum, attr = "certNum",validate = "non-null")
    public BundleEditText certNumEt;

    @InjectView(id = R.id.certTypeTv)
    public BundleTextView certTypeTv;

    @InjectView(id = R.id.et_contact_address, attr = "contactAddress",validate = "non-null")
    public BundleEditText addressEt;

    /**
     * Unlike the other three edit fields, which use non-null, the postcode uses the PostCode
     * validation type.
     */
    @InjectView(id = R.id.et_basic_postcode, attr = "zipCode",validate = "PostCode")
    public BundleEditText postCodeEt;

    @InjectView(id = R.id.et_basic_email, attr = "email",validate = "non-null")
    public BundleEditText emailEt;

    @InjectView(id = R.id.btn_commit)
    public Button commitBtn;
}
