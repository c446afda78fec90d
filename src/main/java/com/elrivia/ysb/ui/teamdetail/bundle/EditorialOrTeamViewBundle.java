/*
 * Holds a title bar, a web view and a no-network layout, each tagged with the layout id that its
 * component looks up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EditorialOrTeamViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.webview)
    public WebView webView;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
}
