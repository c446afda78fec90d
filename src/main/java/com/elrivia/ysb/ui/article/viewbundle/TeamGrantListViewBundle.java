/*
 * Holds a CustomTitleBar, a CustomActionWebView and a PercentLinearLayout from one layout, each
 * tagged with the id that TeamGrantListViewBundle$project$component looks up.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

public class TeamGrantListViewBundle {
    /**
     * An empty constructor, so the bundle can exist before fillView assigns its three fields.
     */
    public TeamGrantListViewBundle() {
    }

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
}
