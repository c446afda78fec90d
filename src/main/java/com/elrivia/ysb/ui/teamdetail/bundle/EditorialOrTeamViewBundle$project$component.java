/*
 * Fills an EditorialOrTeamViewBundle with a title bar, a web view and a no-network layout found by
 * id under the given root view.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class EditorialOrTeamViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View rootView) {
        EditorialOrTeamViewBundle editorialOrTeamViewBundle = (EditorialOrTeamViewBundle) bundle;
        editorialOrTeamViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
        // Field webView reads id webview; the assignment infers its type from the field, so a
        // mismatched view class throws ClassCastException.
        editorialOrTeamViewBundle.webView = rootView.findViewById(R.id.webview);
        editorialOrTeamViewBundle.pll_no_network = rootView.findViewById(R.id.pll_no_network);
    }
}
