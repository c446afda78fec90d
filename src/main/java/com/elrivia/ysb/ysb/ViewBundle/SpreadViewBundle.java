/*
 * Holds a WebView and a title bar, whose fields are named exactly after their layout ids.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SpreadViewBundle {
    @InjectView(id = R.id.webViewagr)
    public WebView webViewagr;
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
}
