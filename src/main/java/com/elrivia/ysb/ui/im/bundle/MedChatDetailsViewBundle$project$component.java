/*
 * Fills a MedChatDetailsViewBundle's web view, title bar and PercentLinearLayout by looking up
 * each id under the given view.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class MedChatDetailsViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		MedChatDetailsViewBundle viewBundle = (MedChatDetailsViewBundle) bundle;
		viewBundle.webMedchatDetailsWebView = (WebView)view.findViewById(R.id.webview);
		viewBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.custom_titlebar);
		// findViewById returns null when no descendant has this id, and the cast lets null
		// through, so the field stays null without an exception.
		viewBundle.pll_no_network = (PercentLinearLayout)view.findViewById(R.id.pll_no_network);
	}
}
