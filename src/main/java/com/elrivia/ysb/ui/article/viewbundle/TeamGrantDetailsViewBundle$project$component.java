/*
 * Fills a TeamGrantDetailsViewBundle's title bar, web view and container fields by looking up
 * title_bar, webview and pll_no_network under the given root and casting each result to its field
 * type.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

public class TeamGrantDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        // The target must be a TeamGrantDetailsViewBundle; otherwise this cast throws
        // ClassCastException before any view is looked up.
        TeamGrantDetailsViewBundle t = (TeamGrantDetailsViewBundle) target;
        t.title_bar = ((CustomTitleBar) view.findViewById(R.id.title_bar));
        t.webview = ((CustomActionWebView) view.findViewById(R.id.webview));
        t.pll_no_network = ((PercentLinearLayout) view.findViewById(R.id.pll_no_network));
    }
}
