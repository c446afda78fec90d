/*
 * Fills a CertificateMainViewBundle from a layout: fillView finds the certificate input, commit
 * button, delete icon, several text views and four container views by id in source. Only the
 * certificate input, a BundleEditText, is passed with the shared state to FluxHandler.stateCopy
 * and given an attribute key and the non-null validation type. Every other view is just stored on
 * the target.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class CertificateMainViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * certificateEt must be found in source, or fillAttr throws NullPointerException. The
     * remaining lookups can yield null without failing here.
     */
    @Override
    public void fillView(Object state, Object target, View source) {
        ((CertificateMainViewBundle) target).certificateEt = (BundleEditText) source.findViewById(R.id.et_certificate);
        FluxHandler.stateCopy(state, ((CertificateMainViewBundle) target).certificateEt);
        ((CertificateMainViewBundle) target).certificateEt.fillAttr("");
        ((CertificateMainViewBundle) target).certificateEt.fillValidateType("non-null");
        ((CertificateMainViewBundle) target).commitBtn = (Button) source.findViewById(R.id.btn_commit);
        ((CertificateMainViewBundle) target).deleteIv = (ImageView) source.findViewById(R.id.iv_delete);
        ((CertificateMainViewBundle) target).errorTipTv = (TextView) source.findViewById(R.id.tv_error_tip);
        ((CertificateMainViewBundle) target).agreementTv = (TextView) source.findViewById(R.id.tv_user_agreement);
        ((CertificateMainViewBundle) target).policyTv = (TextView) source.findViewById(R.id.policyTv);
        ((CertificateMainViewBundle) target).enPolicyTv = (TextView) source.findViewById(R.id.enPolicyTv);
        ((CertificateMainViewBundle) target).rootView = (View) source.findViewById(R.id.rootView);
        ((CertificateMainViewBundle) target).itemRoot = (View) source.findViewById(R.id.ll_close_keyboard1);
        ((CertificateMainViewBundle) target).bottomView1 = (View) source.findViewById(R.id.bottomView1);
        ((CertificateMainViewBundle) target).bottomView2 = (View) source.findViewById(R.id.bottomView2);
    }
}
