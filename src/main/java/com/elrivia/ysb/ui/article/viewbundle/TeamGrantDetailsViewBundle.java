/*
 * Holds three views of one layout, whose ids and types match the scholarship bundles;
 * TeamGrantDetailsViewBundle$project$component assigns each field from a root view.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

public class TeamGrantDetailsViewBundle {
    /**
     * The public no-argument constructor creates an empty bundle whose fields stay null until the
     * binder runs.
     */
    public TeamGrantDetailsViewBundle() {
    }

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
}
