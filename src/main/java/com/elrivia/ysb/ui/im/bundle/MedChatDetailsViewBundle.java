/*
 * Holds a web view, a title bar and the pll_no_network layout for one screen, each annotated with
 * the id its view is found under.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class MedChatDetailsViewBundle {
    @InjectView(id = R.id.webview)
    public WebView webMedchatDetailsWebView;
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;

}
