/*
 * Binds the views of one inflated layout into an ArticleMoreCommentViewBundle. Its one method
 * casts the bundle object and gives each annotated field the view found under the root view by
 * that field's @InjectView id, cast to the field's type. It has to run before any of the bundle's
 * fields are read.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** 注解注入布局生成的代码类 */
public class ArticleMoreCommentViewBundle$project$component implements InjectViewConstraint<android.view.View> {
    /**
     * Each lookup stands alone, so the order of the lines carries no meaning. A missing id stores
     * null, and a view of another class throws ClassCastException on its line, leaving the later
     * fields unset. Only status_bar is stored without a cast. Here pll_comment keeps the name of
     * its id, unlike pllComment in ArticleDetailViewBundle. pll_comment_line and pll_no_data are
     * cast to PercentRelativeLayout to match their declarations.
     */
    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        ((ArticleMoreCommentViewBundle) viewBundle).status_bar = rootView.findViewById(R.id.status_bar);
        ((ArticleMoreCommentViewBundle) viewBundle).ll_close = (LinearLayout) rootView.findViewById(R.id.ll_close);
        ((ArticleMoreCommentViewBundle) viewBundle).smart_refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_Layout);
        ((ArticleMoreCommentViewBundle) viewBundle).scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
        ((ArticleMoreCommentViewBundle) viewBundle).iv_head = (ImageView) rootView.findViewById(R.id.iv_head);
        ((ArticleMoreCommentViewBundle) viewBundle).tv_comment_name = (TextView) rootView.findViewById(R.id.tv_comment_name);
        ((ArticleMoreCommentViewBundle) viewBundle).tv_hospital = (TextView) rootView.findViewById(R.id.tv_hospital);
        ((ArticleMoreCommentViewBundle) viewBundle).tv_department = (TextView) rootView.findViewById(R.id.tv_department);
        ((ArticleMoreCommentViewBundle) viewBundle).tv_comment = (TextView) rootView.findViewById(R.id.tv_comment);
        ((ArticleMoreCommentViewBundle) viewBundle).tv_time = (TextView) rootView.findViewById(R.id.tv_time);
        ((ArticleMoreCommentViewBundle) viewBundle).pll_comment = (PercentLinearLayout) rootView.findViewById(R.id.pll_comment);
        ((ArticleMoreCommentViewBundle) viewBundle).rv_new_comment = (RecyclerView) rootView.findViewById(R.id.rv_new_comment);
        ((ArticleMoreCommentViewBundle) viewBundle).pll_comment_line = (PercentRelativeLayout) rootView.findViewById(R.id.pll_comment_line);
        ((ArticleMoreCommentViewBundle) viewBundle).rv_comment = (RecyclerView) rootView.findViewById(R.id.rv_comment);
        ((ArticleMoreCommentViewBundle) viewBundle).pll_no_data = (PercentRelativeLayout) rootView.findViewById(R.id.pll_no_data);
        ((ArticleMoreCommentViewBundle) viewBundle).pll_bottom_comment = (PercentLinearLayout) rootView.findViewById(R.id.pll_bottom_comment);
    }
}
