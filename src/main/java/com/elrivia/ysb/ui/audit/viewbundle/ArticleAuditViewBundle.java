/*
 * Holds the views of a screen made of a title bar, a web view and a bottom bar with back-modify
 * and audit-pass text buttons. Each annotation names the id that the companion component uses to
 * fill the field.
 */
package com.elrivia.ysb.ui.audit.viewbundle;

import android.webkit.WebView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class ArticleAuditViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.webview)
    public WebView webview;
    @InjectView(id = R.id.pll_bottom)
    public PercentLinearLayout pll_bottom;
    @InjectView(id = R.id.tv_back_modify)
    public TextView btnBackModify;
    @InjectView(id = R.id.tv_audit_pass)
    public TextView btnAuditPass;
}
