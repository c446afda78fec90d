/*
 * Fills a JournalDetailViewBundle from a layout: each id is looked up under the given view and the
 * result is cast to the field's type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class JournalDetailViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		// A bundle of another class throws ClassCastException here, before any field is set.
		JournalDetailViewBundle viewBundle = (JournalDetailViewBundle) bundle;
		viewBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.title_bar);
		viewBundle.webView = (WebView)view.findViewById(R.id.web_view);
	}
}
