/*
 * Holds ten views as public fields, each tagged with the layout id it is found by;
 * AdDetailPreviewBundle$project$component assigns them from those same ids.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

public class AdDetailPreviewBundle {
    /**
     * Each field's id must match the one fillView looks up, and its type must fit the view in the
     * layout, since each lookup is cast to the field type.
     */
    @InjectView(id = R.id.status_bar)
    public View status_bar;

    @InjectView(id = R.id.view_title_line)
    public View view_title_line;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;

    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;

    @InjectView(id = R.id.iv_two)
    public ImageView iv_two;

    @InjectView(id = R.id.pll_icon_two)
    public PercentLinearLayout pll_icon_two;

    @InjectView(id = R.id.ll_root)
    public PercentLinearLayout ll_root;

    @InjectView(id = R.id.img_show)
    public ImageView img_show;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

}
