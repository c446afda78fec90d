/*
 * Fills a SearchWebViewBundle from an inflated view with a title bar, a WebView, a search field
 * and a no-network layout, one findViewById per field using the ids named in the bundle's
 * annotations.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class SearchWebViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object bundle, View view) {
        SearchWebViewBundle temp=(SearchWebViewBundle)bundle;

        temp.title_bar=(CustomTitleBar) view.findViewById(R.id.title_bar);
        // The field webview is filled from id wv_search, so a rename on either side must be
        // carried to the other.
        temp.webview = (WebView) view.findViewById(R.id.wv_search);
        temp.etSearch = (EditText) view.findViewById(R.id.et_search);
        temp.pll_no_network = (PercentLinearLayout) view.findViewById(R.id.pll_no_network);
    }
}
