/*
 * Fills a SpreadViewBundle with the WebView at id webViewagr and the CustomTitleBar at id
 * ctb_title_bar, found in the inflated view.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SpreadViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        SpreadViewBundle spreadViewBundle = (SpreadViewBundle) viewBundle;
        spreadViewBundle.webViewagr = (WebView) view.findViewById(R.id.webViewagr);
        // Uses the same title-bar id as DialecticalViewBundle, not cusomt_titlebar.
        spreadViewBundle.ctb_title_bar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
    }
}
