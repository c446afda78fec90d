/*
 * Holds the views of the article preview screen: title bar, scroll view, web view, recommendation
 * list and its layout, the bottom layout and the no-network layout. Each field is bound by the id
 * in its @InjectView annotation.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

/**
 * Every field stays null until ArticlePreviewDetailViewBundle$project$component.fillView has run
 * on the screen's root view.
 */
public class ArticlePreviewDetailViewBundle {
    @InjectView(id = R.id.status_bar)
    public View status_bar;

    @InjectView(id = R.id.view_title_line)
    public View view_title_line;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    @InjectView(id = R.id.webview)
    public CustomActionWebView webview;


    @InjectView(id = R.id.rlv_recommend)
    public RecyclerView rlv_recommend;


    /**
     * 推荐更多布局
     */
    @InjectView(id = R.id.pll_recommend)
    public PercentLinearLayout pll_recommend;

    /**
     * 点赞转发评论布局
     */
    @InjectView(id = R.id.pll_bottom)
    public PercentLinearLayout pll_bottom;

    /**
     * Declared as PercentLinearLayout, unlike the LinearLayout field for the same id in
     * ArticleDetailViewBundle; this bundle's fillView casts to this type.
     */
    @InjectView(id = R.id.pll_no_network)
    public PercentLinearLayout pll_no_network;

}
