/*
 * Holds the views of the certificate detail screen: a title bar plus five text views. Their
 * InjectView attr values tie each one to a state attribute of the same name, which
 * CertificateDetailInfoViewBundle$project$component applies.
 */
package com.elrivia.ysb.ui.certificate.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleTextView;

public class CertificateDetailInfoViewBundle {

    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.scoreCertCode, attr = "scoreCertCode")
    public BundleTextView scoreCertCode;

    @InjectView(id = R.id.score, attr = "score")
    public BundleTextView score;

    @InjectView(id = R.id.startDate, attr = "startDate")
    public BundleTextView startDate;

    @InjectView(id = R.id.endDate, attr = "endDate")
    public BundleTextView endDate;

    @InjectView(id = R.id.projectContent, attr = "projectContent")
    public BundleTextView projectContent;
}
