/*
 * Gives the injection framework the item layout for ArticleDetailPraiseAdapter and fills its six
 * view fields from each inflated item view. It declares no view bundles, view events or paging
 * entities.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailPraiseAdapter$project$component implements InjectLayoutConstraint<ArticleDetailPraiseAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(ArticleDetailPraiseAdapter articleDetailPraiseAdapter) {
        return new ArrayList();
    }

    /**
     * Casts presenter to ArticleDetailPraiseAdapter, so any other object throws
     * ClassCastException. A missing id leaves the matching field null.
     */
    @Override
    public void fillView(Object dispatchTarget, Object presenter, View view) {
        ((ArticleDetailPraiseAdapter)presenter).pll_content = (PercentLinearLayout) view.findViewById(R.id.pll_content);
        ((ArticleDetailPraiseAdapter)presenter).biv_head = (ImageView) view.findViewById(R.id.biv_head);
        ((ArticleDetailPraiseAdapter)presenter).tv_name = (TextView) view.findViewById(R.id.tv_name);
        ((ArticleDetailPraiseAdapter)presenter).tv_score = (TextView) view.findViewById(R.id.tv_score);
        ((ArticleDetailPraiseAdapter)presenter).view_line = view.findViewById(R.id.view_line);
        ((ArticleDetailPraiseAdapter)presenter).view_bottom_line = view.findViewById(R.id.view_bottom_line);
    }

    @Override
    public void fillViewEvent(ArticleDetailPraiseAdapter articleDetailPraiseAdapter, View view) {
    }

    /**
     * The switch has no cases, so every operation id returns null. A null operationId throws
     * NullPointerException when it is switched on.
     */
    @Override
    public PagingEntity getPagingEntity(String operationId) {
        switch (operationId) {
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        // Must stay the same resource as the @InjectLayout value on ArticleDetailPraiseAdapter.
        return R.layout.item_article_detail_parise;
    }
}
