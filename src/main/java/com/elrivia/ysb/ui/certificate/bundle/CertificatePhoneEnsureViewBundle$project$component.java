/*
 * Fills a CertificatePhoneEnsureViewBundle from a layout by finding each view by id in source and
 * storing it on the target. The three BundleEditText fields (password, code and phone) are each
 * passed with the shared state to FluxHandler.stateCopy. Each then gets an empty attribute key and
 * a validation type of Password, non-null or Mobile respectively. The layout, the login and error
 * text views, the two buttons and the password checkbox are only looked up.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class CertificatePhoneEnsureViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Each stateCopy-and-fill sequence uses only the field assigned just before it, so the blocks
     * can be reordered. A missing edit-text id throws NullPointerException at its fillAttr call.
     */
    @Override
    public void fillView(Object state, Object target, View source) {
        ((CertificatePhoneEnsureViewBundle) target).passwordEt = (BundleEditText) source.findViewById(R.id.et_password);
        FluxHandler.stateCopy(state, ((CertificatePhoneEnsureViewBundle) target).passwordEt);
        ((CertificatePhoneEnsureViewBundle) target).passwordEt.fillAttr("");
        ((CertificatePhoneEnsureViewBundle) target).passwordEt.fillValidateType("Password");
        ((CertificatePhoneEnsureViewBundle) target).codeEt = (BundleEditText) source.findViewById(R.id.et_code);
        FluxHandler.stateCopy(state, ((CertificatePhoneEnsureViewBundle) target).codeEt);
        ((CertificatePhoneEnsureViewBundle) target).codeEt.fillAttr("");
        ((CertificatePhoneEnsureViewBundle) target).codeEt.fillValidateType("non-null");
        ((CertificatePhoneEnsureViewBundle) target).haveAccountLL = (LinearLayout) source.findViewById(R.id.ll_have_account);
        ((CertificatePhoneEnsureViewBundle) target).loginTv = (TextView) source.findViewById(R.id.tv_go_login);
        ((CertificatePhoneEnsureViewBundle) target).codeErrorTv = (TextView) source.findViewById(R.id.tv_code_error);
        ((CertificatePhoneEnsureViewBundle) target).phoneEt = (BundleEditText) source.findViewById(R.id.et_phone);
        FluxHandler.stateCopy(state, ((CertificatePhoneEnsureViewBundle) target).phoneEt);
        ((CertificatePhoneEnsureViewBundle) target).phoneEt.fillAttr("");
        ((CertificatePhoneEnsureViewBundle) target).phoneEt.fillValidateType("Mobile");
        ((CertificatePhoneEnsureViewBundle) target).getCodeBtn = (Button) source.findViewById(R.id.btn_get_code);
        ((CertificatePhoneEnsureViewBundle) target).commitBtn = (Button) source.findViewById(R.id.btn_commit);
        ((CertificatePhoneEnsureViewBundle) target).passwordCheckBox = (CheckBox) source.findViewById(R.id.checkbox_password);
    }
}
