/*
 * Assigns the title bar and web view of an AdvPreivewViewBundle from the ids ctb_title_bar and
 * web_view under the given root view; viewModel must be that bundle type or the cast throws.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AdvPreivewViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewClass, Object viewModel, View view) {
        AdvPreivewViewBundle advPreivewViewBundle = (AdvPreivewViewBundle) viewModel;
        advPreivewViewBundle.titleBar = view.findViewById(R.id.ctb_title_bar);
        advPreivewViewBundle.webView = view.findViewById(R.id.web_view);
    }
}
