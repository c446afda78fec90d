/*
 * Holds the web view, button and title bar of one screen, and each field's annotation names the id
 * that the matching fillView looks up.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.webkit.WebView;
import android.widget.Button;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MedChatConfirmSingViewBundle {
    @InjectView(id = R.id.confirm_sing_webview)
    public WebView webView;


    @InjectView(id = R.id.sing_buttom)
    public Button button;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;
}
