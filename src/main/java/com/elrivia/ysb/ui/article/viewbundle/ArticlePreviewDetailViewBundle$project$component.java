/*
 * Binds the views of one inflated layout into an ArticlePreviewDetailViewBundle. It casts the
 * bundle and gives each annotated field the view found under the root view by its id, cast to the
 * field's type. It must run before the bundle's fields are read.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

/** 注解注入布局生成的代码类 */
public class ArticlePreviewDetailViewBundle$project$component implements InjectViewConstraint<android.view.View> {
    /**
     * The assignments run in a different order from the field declarations, with pll_recommend and
     * pll_bottom before rlv_recommend; this is harmless because each lookup stands alone. A
     * missing id stores null, and a view of another class throws ClassCastException on its line,
     * leaving the later fields unset.
     */
    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        ((ArticlePreviewDetailViewBundle) viewBundle).status_bar = rootView.findViewById(R.id.status_bar);
        ((ArticlePreviewDetailViewBundle) viewBundle).view_title_line = rootView.findViewById(R.id.view_title_line);
        ((ArticlePreviewDetailViewBundle) viewBundle).title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        ((ArticlePreviewDetailViewBundle) viewBundle).scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
        ((ArticlePreviewDetailViewBundle) viewBundle).webview = (CustomActionWebView) rootView.findViewById(R.id.webview);
        ((ArticlePreviewDetailViewBundle) viewBundle).pll_recommend = (PercentLinearLayout) rootView.findViewById(R.id.pll_recommend);
        ((ArticlePreviewDetailViewBundle) viewBundle).pll_bottom = (PercentLinearLayout) rootView.findViewById(R.id.pll_bottom);
        ((ArticlePreviewDetailViewBundle) viewBundle).rlv_recommend = (RecyclerView) rootView.findViewById(R.id.rlv_recommend);
        ((ArticlePreviewDetailViewBundle) viewBundle).pll_no_network = (PercentLinearLayout) rootView.findViewById(R.id.pll_no_network);
    }
}
