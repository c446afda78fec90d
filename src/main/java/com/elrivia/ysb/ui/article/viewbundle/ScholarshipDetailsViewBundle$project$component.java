/*
 * Fills the title bar, CustomActionWebView and PercentLinearLayout fields of a
 * ScholarshipDetailsViewBundle from the title_bar, webview and pll_no_network ids under the given
 * root view.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ScholarshipDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        // A target of any other class throws ClassCastException here, before any view is looked
        // up.
        com.elrivia.ysb.ui.article.viewbundle.ScholarshipDetailsViewBundle t = (com.elrivia.ysb.ui.article.viewbundle.ScholarshipDetailsViewBundle) target;
        t.title_bar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        t.webview = ((com.elrivia.ysb.view.CustomActionWebView) view.findViewById(R.id.webview));
        t.pll_no_network = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_no_network));
    }
}
