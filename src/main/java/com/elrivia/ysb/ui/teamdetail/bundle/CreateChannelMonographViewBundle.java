/*
 * Holds a title bar and a web view, each tagged with the layout id its component uses to look it
 * up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CreateChannelMonographViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.webview)
    public WebView webview;
}
