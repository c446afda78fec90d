/*
 * Holds the views of a search screen that shows results in a WebView, with a title bar, search
 * field and a percent-based no-network layout, filled by the matching component through the ids
 * below.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.webkit.WebView;
import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class SearchWebViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.wv_search)
    public WebView  webview;
    @InjectView(id = R.id.et_search)
    public EditText etSearch;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;//无网络状态
}
