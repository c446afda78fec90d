/*
 * Holds the title bar and web view of one layout, each annotated with the resource id its view is
 * found under.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class JournalDetailViewBundle {
    @InjectView(id = R.id.web_view)
    public WebView webView;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

}
