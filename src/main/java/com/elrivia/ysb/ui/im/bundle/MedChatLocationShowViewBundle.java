/*
 * Holds the web view and title bar of one screen, each annotated with the id that the matching
 * fillView looks the view up by.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MedChatLocationShowViewBundle {
    @InjectView(id = R.id.webview_location_show)
    public WebView webview_location_show;
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;


}
