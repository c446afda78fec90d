/*
 * Holds the views of the phone confirmation step: phone, code and password inputs with their
 * validation types, a code error text, a have-account row with a login link, the get-code and
 * commit buttons, and a password checkbox. CertificatePhoneEnsureViewBundle$project$component
 * binds them.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class CertificatePhoneEnsureViewBundle {

    @InjectView(id = R.id.et_password, validate = "Password")
    public BundleEditText passwordEt;

    @InjectView(id = R.id.et_code, validate = "non-null")
    public BundleEditText codeEt;

    @InjectView(id = R.id.ll_have_account)
    public LinearLayout haveAccountLL;

    @InjectView(id = R.id.tv_go_login)
    public TextView loginTv;

    @InjectView(id = R.id.tv_code_error)
    public TextView codeErrorTv;

    /**
     * The phone input is validated as Mobile. None of the three inputs declares an attr, which is
     * why their fill calls pass an empty key.
     */
    @InjectView(id = R.id.et_phone, validate = "Mobile")
    public BundleEditText phoneEt;

    @InjectView(id = R.id.btn_get_code)
    public Button getCodeBtn;

    @InjectView(id = R.id.btn_commit)
    public Button commitBtn;

    @InjectView(id = R.id.checkbox_password)
    public CheckBox passwordCheckBox;
}
