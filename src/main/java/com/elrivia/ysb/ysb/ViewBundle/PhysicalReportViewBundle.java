/*
 * Holds a WebView and a title bar for one screen, under the ids that fillView reads.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PhysicalReportViewBundle {

    @InjectView(id = R.id.webview)
    public WebView webview;

    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;
}
