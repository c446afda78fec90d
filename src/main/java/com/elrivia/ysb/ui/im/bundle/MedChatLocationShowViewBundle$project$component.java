/*
 * Fills a MedChatLocationShowViewBundle's web view and title bar by id lookup under the given
 * view.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.webkit.WebView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MedChatLocationShowViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		MedChatLocationShowViewBundle viewBundle = (MedChatLocationShowViewBundle) bundle;
		viewBundle.webview_location_show = (WebView)view.findViewById(R.id.webview_location_show);
		// The lookup searches only the view passed in and its descendants, so the custom_titlebar
		// id shared with MedChatDetailsViewBundle resolves within this layout.
		viewBundle.titleBar = (CustomTitleBar)view.findViewById(R.id.custom_titlebar);
	}
}
