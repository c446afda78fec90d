/*
 * Fills a PhysicalReportViewBundle with a WebView and a CustomTitleBar, each looked up by id in
 * the inflated view and cast to its field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PhysicalReportViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        PhysicalReportViewBundle physicalReportViewBundle = (PhysicalReportViewBundle) viewBundle;
        // If id webview is absent, findViewById returns null and the field is set to null.
        physicalReportViewBundle.webview = (WebView) view.findViewById(R.id.webview);
        physicalReportViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
    }
}
