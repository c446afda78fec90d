/*
 * Fills a WebViewBundle's title bar, WebView and pll_no_network layout from an inflated root by
 * view id, matching that class's annotations. The state argument is ignored.
 */
package com.elrivia.ysb.ui.exponent.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class WebViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object bundle, View rootView) {
        // The cast is unchecked, so passing any other bundle type throws ClassCastException.
        WebViewBundle viewBundle=(WebViewBundle)bundle;
        viewBundle.titleBar=(CustomTitleBar)rootView.findViewById(R.id.title_bar);
        viewBundle.webview=(WebView)rootView.findViewById(R.id.webview);
        viewBundle.pll_no_network=(PercentLinearLayout)rootView.findViewById(R.id.pll_no_network);
    }

}
