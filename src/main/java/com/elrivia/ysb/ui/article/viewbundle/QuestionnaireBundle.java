/*
 * Holds eight views of one layout, among them a WebView and two ImageViews, each tagged with
 * @InjectView and the resource id that QuestionnaireBundle$project$component looks up.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class QuestionnaireBundle {
    @InjectView(id = R.id.status_bar)
    public View status_bar;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.pll_content)
    public PercentLinearLayout pll_content;
    /**
     * This is a plain android.webkit.WebView, unlike the CustomActionWebView fields of the
     * scholarship and team grant bundles.
     */
    @InjectView(id = R.id.webview)
    public WebView webview;
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;
    @InjectView(id = R.id.iv_two)
    public ImageView iv_two;

    @InjectView(id = R.id.pll_icon_two)
    public PercentLinearLayout pll_icon_two;

    @InjectView(id = R.id.img_show)
    public ImageView img_show;
}
