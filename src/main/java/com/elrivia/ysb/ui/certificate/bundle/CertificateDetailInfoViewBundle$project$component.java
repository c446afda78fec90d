/*
 * Fills a CertificateDetailInfoViewBundle from a layout: fillView finds the title bar and five
 * BundleTextView fields by id in source and stores them on the target. Each text view in turn is
 * passed with the shared state to FluxHandler.stateCopy. It then gets an attribute key equal to
 * its field name and an empty validation type, matching annotations that declare an attr but no
 * validate. The title bar gets no state or attributes.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleTextView;

public class CertificateDetailInfoViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * Call only with a CertificateDetailInfoViewBundle target and a source that contains all five
     * text-view ids. Otherwise a cast fails, or the first fill call on a missing view throws
     * NullPointerException.
     */
    @Override
    public void fillView(Object state, Object target, View source) {
        ((CertificateDetailInfoViewBundle) target).titleBar = (CustomTitleBar) source.findViewById(R.id.titleBar);
        ((CertificateDetailInfoViewBundle) target).scoreCertCode = (BundleTextView) source.findViewById(R.id.scoreCertCode);
        FluxHandler.stateCopy(state, ((CertificateDetailInfoViewBundle) target).scoreCertCode);
        ((CertificateDetailInfoViewBundle) target).scoreCertCode.fillAttr("scoreCertCode");
        ((CertificateDetailInfoViewBundle) target).scoreCertCode.fillValidateType("");
        ((CertificateDetailInfoViewBundle) target).score = (BundleTextView) source.findViewById(R.id.score);
        FluxHandler.stateCopy(state, ((CertificateDetailInfoViewBundle) target).score);
        ((CertificateDetailInfoViewBundle) target).score.fillAttr("score");
        ((CertificateDetailInfoViewBundle) target).score.fillValidateType("");
        ((CertificateDetailInfoViewBundle) target).startDate = (BundleTextView) source.findViewById(R.id.startDate);
        FluxHandler.stateCopy(state, ((CertificateDetailInfoViewBundle) target).startDate);
        ((CertificateDetailInfoViewBundle) target).startDate.fillAttr("startDate");
        ((CertificateDetailInfoViewBundle) target).startDate.fillValidateType("");
        ((CertificateDetailInfoViewBundle) target).endDate = (BundleTextView) source.findViewById(R.id.endDate);
        FluxHandler.stateCopy(state, ((CertificateDetailInfoViewBundle) target).endDate);
        ((CertificateDetailInfoViewBundle) target).endDate.fillAttr("endDate");
        ((CertificateDetailInfoViewBundle) target).endDate.fillValidateType("");
        ((CertificateDetailInfoViewBundle) target).projectContent = (BundleTextView) source.findViewById(R.id.projectContent);
        FluxHandler.stateCopy(state, ((CertificateDetailInfoViewBundle) target).projectContent);
        ((CertificateDetailInfoViewBundle) target).projectContent.fillAttr("projectContent");
        ((CertificateDetailInfoViewBundle) target).projectContent.fillValidateType("");
    }
}
