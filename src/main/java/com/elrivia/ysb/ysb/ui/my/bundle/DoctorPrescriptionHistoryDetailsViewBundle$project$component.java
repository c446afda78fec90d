/*
 * Fills a DoctorPrescriptionHistoryDetailsViewBundle by casting the bundle argument and assigning
 * the title bar and WebView found by id in the root view.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorPrescriptionHistoryDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        DoctorPrescriptionHistoryDetailsViewBundle autoBundle = (DoctorPrescriptionHistoryDetailsViewBundle) bundle;
        autoBundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        // The WebView is only located here; no content is loaded and no settings are applied.
        autoBundle.webView = (WebView) rootView.findViewById(R.id.web_view);

    }
}
