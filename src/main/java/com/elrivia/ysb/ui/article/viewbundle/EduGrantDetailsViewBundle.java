/*
 * Holds the title bar, web view and no-network layout of one screen, each bound by the id in its
 * annotation.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

/**
 * All three fields are null until EduGrantDetailsViewBundle$project$component.fillView has run on
 * the root view.
 */
public class EduGrantDetailsViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;

    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
}
