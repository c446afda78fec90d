/*
 * Holds the web view, title bar and pll_no_network layout of one screen, and each annotation names
 * the id its view is looked up under.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class MedChatLocationViewBundle {
    @InjectView(id = R.id.web_view)
    public WebView webView;
    @InjectView(id = R.id.ctb_medchat_title_bat)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;




}
