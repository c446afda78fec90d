/*
 * Holds a title bar and a WebView, tagged with the ids title_bar and webview that
 * FollowTeacherViewBundle$project$component reads.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class FollowTeacherViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.webview)
    public WebView webView;
}
