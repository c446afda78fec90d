/*
 * Holds views of a preview screen, such as its web view and title bar, as public fields, each
 * annotated with the id of its view in the layout.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AdvPreivewViewBundle {

    @InjectView(id = R.id.web_view)
    public WebView webView;

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.web_view)
    public LinearLayout llNoNet;
}
