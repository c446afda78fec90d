/*
 * Holds the title bar and WebView of a prescription history details page, each bound by its
 * annotated id.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DoctorPrescriptionHistoryDetailsViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.web_view)
    public WebView webView;
}
