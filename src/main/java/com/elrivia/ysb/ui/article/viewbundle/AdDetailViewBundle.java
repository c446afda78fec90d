/*
 * Holds 23 views as public fields, including a title bar, web view, refresh layout, praise row and
 * comment list, each tagged with its layout id. AdDetailViewBundle$project$component fills them
 * from those ids, so the id in each annotation and the id in that lookup must stay the same.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;
import com.elrivia.ysb.view.PraiseTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdDetailViewBundle {

    @InjectView(id = R.id.status_bar)
    public View status_bar;

    @InjectView(id = R.id.view_title_line)
    public View view_title_line;

    @InjectView(id = R.id.view_other)
    public View view_other;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    /**
     * A NestedScrollView field, so the layout view with this id must be that type or a subclass.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.pll_praise_comment)
    public PercentLinearLayout pll_praise_comment;

    @InjectView(id = R.id.pll_praise)
    public PercentLinearLayout pll_praise;

    @InjectView(id = R.id.ptv_praise)
    public PraiseTextView ptv_praise;

    @InjectView(id = R.id.space_bottom)
    public Space space_bottom;

    @InjectView(id = R.id.tv_more_praise)
    public TextView tv_more_praise;

    @InjectView(id = R.id.pll_comment_list)
    public PercentLinearLayout pll_comment_list;

    /**
     * Its adapter and layout manager are not set here, so the screen using this bundle has to
     * attach them.
     */
    @InjectView(id = R.id.rclv_comment)
    public RecyclerView rclv_comment;

    /**
     * Named pllComment though its id is pll_comment; renaming the field does not change which view
     * is bound.
     */
    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pllComment;

    @InjectView(id = R.id.iv_favorite_article)
    public ImageView iv_favorite_article;

    /**
     * Typed LinearLayout, unlike the other container fields here, which are PercentLinearLayout.
     */
    @InjectView(id = R.id.pll_no_network)
    public LinearLayout pll_no_network;

    @InjectView(id = R.id.iv_roll)
    public ImageView iv_roll;

    @InjectView(id = R.id.iv_two)
    public ImageView iv_two;

    @InjectView(id = R.id.pll_icon_two)
    public PercentLinearLayout pll_icon_two;

    @InjectView(id = R.id.ll_root)
    public PercentLinearLayout ll_root;

    @InjectView(id = R.id.img_show)
    public ImageView img_show;

    @InjectView(id = R.id.v_above_praise_line)
    public View v_above_praise_line;

}
