/*
 * Fills a MedChatConfirmSingViewBundle's title bar, button and web view by id lookup under the
 * given view, casting each to the field's type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MedChatConfirmSingViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object pageContext, Object bundle, View view) {
		MedChatConfirmSingViewBundle viewBundle = (MedChatConfirmSingViewBundle) bundle;
		viewBundle.customTitleBar = (CustomTitleBar)view.findViewById(R.id.title_bar);
		// If the view under sing_buttom is not a Button, the cast throws ClassCastException and
		// the web view below stays unset.
		viewBundle.button = (Button)view.findViewById(R.id.sing_buttom);
		viewBundle.webView = (WebView)view.findViewById(R.id.confirm_sing_webview);
	}
}
