/*
 * Holds the views of a web page screen: a title bar, a WebView and the pll_no_network layout.
 * WebViewBundle$project$component fills all three fields by their annotated ids.
 */
package com.elrivia.ysb.ui.exponent.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class WebViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.webview)
    public WebView webview;

    @InjectView(id=R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;

}
