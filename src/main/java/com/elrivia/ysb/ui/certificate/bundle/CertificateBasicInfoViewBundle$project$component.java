/*
 * Binds the views of a layout into the public fields of a CertificateBasicInfoViewBundle: fillView
 * looks up each view by resource id in source and stores it on the target. Each of the four
 * BundleEditText fields is then handed, with the shared state object, to FluxHandler.stateCopy. It
 * is then given the attribute key and validation type declared in the bundle's InjectView
 * annotations. The type text view and the commit button are only looked up.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleTextView;

public class CertificateBasicInfoViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * target must be a CertificateBasicInfoViewBundle, or the casts throw ClassCastException.
     * Every edit-text id must exist in source, because a null from findViewById makes the
     * following fillAttr call throw NullPointerException.
     */
    @Override
    public void fillView(Object state, Object target, View source) {
        ((CertificateBasicInfoViewBundle) target).certNumEt = (BundleEditText) source.findViewById(R.id.et_certNum);
        // The field is assigned first because this call and the two fill calls after it read the
        // view back from the target.
        FluxHandler.stateCopy(state, ((CertificateBasicInfoViewBundle) target).certNumEt);
        ((CertificateBasicInfoViewBundle) target).certNumEt.fillAttr("certNum");
        ((CertificateBasicInfoViewBundle) target).certNumEt.fillValidateType("non-null");
        ((CertificateBasicInfoViewBundle) target).certTypeTv = (BundleTextView) source.findViewById(R.id.certTypeTv);
        ((CertificateBasicInfoViewBundle) target).addressEt = (BundleEditText) source.findViewById(R.id.et_contact_address);
        FluxHandler.stateCopy(state, ((CertificateBasicInfoViewBundle) target).addressEt);
        ((CertificateBasicInfoViewBundle) target).addressEt.fillAttr("contactAddress");
        ((CertificateBasicInfoViewBundle) target).addressEt.fillValidateType("non-null");
        ((CertificateBasicInfoViewBundle) target).postCodeEt = (BundleEditText) source.findViewById(R.id.et_basic_postcode);
        FluxHandler.stateCopy(state, ((CertificateBasicInfoViewBundle) target).postCodeEt);
        ((CertificateBasicInfoViewBundle) target).postCodeEt.fillAttr("zipCode");
        ((CertificateBasicInfoViewBundle) target).postCodeEt.fillValidateType("PostCode");
        ((CertificateBasicInfoViewBundle) target).emailEt = (BundleEditText) source.findViewById(R.id.et_basic_email);
        FluxHandler.stateCopy(state, ((CertificateBasicInfoViewBundle) target).emailEt);
        ((CertificateBasicInfoViewBundle) target).emailEt.fillAttr("email");
        ((CertificateBasicInfoViewBundle) target).emailEt.fillValidateType("non-null");
        ((CertificateBasicInfoViewBundle) target).commitBtn = (Button) source.findViewById(R.id.btn_commit);
    }
}
