/*
 * Holds the views of the main certificate entry screen: a validated BundleEditText for the
 * certificate input, the commit and delete controls, an error tip, agreement and policy text
 * views, and root and bottom container views. CertificateMainViewBundle$project$component binds
 * them all.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class CertificateMainViewBundle {

    @InjectView(id = R.id.et_certificate, validate = "non-null")
    public BundleEditText certificateEt;

    @InjectView(id = R.id.btn_commit)
    public Button commitBtn;

    @InjectView(id = R.id.iv_delete)
    public ImageView deleteIv;

    @InjectView(id = R.id.tv_error_tip)
    public TextView errorTipTv;

    @InjectView(id = R.id.tv_user_agreement)
    public TextView agreementTv;

    @InjectView(id = R.id.policyTv)
    public TextView policyTv;

    @InjectView(id = R.id.enPolicyTv)
    public TextView enPolicyTv;

    @InjectView(id = R.id.rootView)
    public View rootView;

    /**
     * The field is named itemRoot but is bound to the ll_close_keyboard1 id.
     */
    @InjectView(id = R.id.ll_close_keyboard1)
    public View itemRoot;

    @InjectView(id = R.id.bottomView1)
    public View bottomView1;

    @InjectView(id = R.id.bottomView2)
    public View bottomView2;
}
