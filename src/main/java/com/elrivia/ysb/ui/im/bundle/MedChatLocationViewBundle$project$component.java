/*
 * Fills a MedChatLocationViewBundle with a title bar, a web view and the pll_no_network layout by
 * looking up each id under the given view.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class MedChatLocationViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		MedChatLocationViewBundle viewBundle = (MedChatLocationViewBundle) bundle;
		// Assignments run in order, so a failed cast here leaves webView and pll_no_network unset.
		viewBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.ctb_medchat_title_bat);
		viewBundle.webView = (WebView)view.findViewById(R.id.web_view);
		viewBundle.pll_no_network = (PercentLinearLayout)view.findViewById(R.id.pll_no_network);
	}
}
