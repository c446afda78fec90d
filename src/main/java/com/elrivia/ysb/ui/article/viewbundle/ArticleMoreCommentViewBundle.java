/*
 * Holds the views of the more-comments screen. These include a close control, a refresh layout and
 * scroll view, and a head image with name, hospital, department, comment and time text views. They
 * also include two RecyclerViews, an empty-data layout and the bottom comment layout.
 * ArticleMoreCommentViewBundle$project$component.fillView assigns each field from the id in its
 * annotation; before that every field is null.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Changing a field's name or type needs the matching change in fillView, which names each field
 * and casts to its declared type.
 */
public class ArticleMoreCommentViewBundle {
    /**
     * 占位布局
     */
    @InjectView(id = R.id.status_bar)
    public View status_bar;

    @InjectView(id = R.id.ll_close)
    public LinearLayout ll_close;

    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;

    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;

    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;

    @InjectView(id = R.id.tv_comment_name)
    public TextView tv_comment_name;

    @InjectView(id = R.id.tv_hospital)
    public TextView tv_hospital;

    @InjectView(id = R.id.tv_department)
    public TextView tv_department;

    @InjectView(id = R.id.tv_comment)
    public TextView tv_comment;

    @InjectView(id = R.id.tv_time)
    public TextView tv_time;

    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pll_comment;

    @InjectView(id = R.id.rv_new_comment)
    public RecyclerView rv_new_comment;

    /**
     * Declared as PercentRelativeLayout, as is pll_no_data, so the layout's views under these ids
     * must be of that class or the cast in fillView throws.
     */
    @InjectView(id = R.id.pll_comment_line)
    public PercentRelativeLayout pll_comment_line;


    @InjectView(id = R.id.rv_comment)
    public RecyclerView rv_comment;

    @InjectView(id = R.id.pll_no_data)
    public PercentRelativeLayout pll_no_data;


    /**
     * 底部评论
     */
    @InjectView(id = R.id.pll_bottom_comment)
    public PercentLinearLayout pll_bottom_comment;
}
