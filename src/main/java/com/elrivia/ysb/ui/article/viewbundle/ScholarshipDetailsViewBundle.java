/*
 * Holds three views of one layout: a CustomTitleBar, a CustomActionWebView and a
 * PercentLinearLayout. ScholarshipDetailsViewBundle$project$component reads their ids from the
 * annotations' values.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

public class ScholarshipDetailsViewBundle {
    /**
     * The public no-argument constructor lets a caller create the empty bundle before the binder
     * fills its fields.
     */
    public ScholarshipDetailsViewBundle() {
    }

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
}
