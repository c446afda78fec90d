/*
 * Holds a title bar and a WebView, each tagged with the layout id that
 * ServiceAgreementViweBundle$project$component.fillView uses to assign it.
 */
package com.elrivia.ysb.ysb.ui.login.bundle;

import android.webkit.WebView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ServiceAgreementViweBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;

    @InjectView(id = R.id.web_view)
    public WebView webView;
}
