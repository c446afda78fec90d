/*
 * Binds an ArticleDetailsAdapter item to its layout. It supplies the item_article_detail layout
 * id, gives the adapter a RecyclerLayoutViewOper service, and looks up each view field in an
 * inflated item layout. The two BundleTextView fields also get the content object's state and an
 * attribute name, "servName" or "content", which are the same attr values declared on the
 * adapter's fields. No view bundles, view events or paging entities are added.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailsAdapter$project$component implements InjectLayoutConstraint<ArticleDetailsAdapter, View>, InjectServiceConstraint<ArticleDetailsAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(ArticleDetailsAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void autowired(ArticleDetailsAdapter target) {
        // A fresh RecyclerLayoutViewOper is created for each target and passed with it to
        // FluxHandler.stateCopy. bindView later calls vertical on this service, so autowired must
        // run before the first bind.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public void fillView(Object content, Object target, View layout) {
        ArticleDetailsAdapter temp = ((ArticleDetailsAdapter) target);
        // Lookups run against the inflated item layout. An id absent from that layout leaves the
        // field null.
        temp.biv_head = (ImageView) layout.findViewById(R.id.biv_head);
        temp.tv_comment_name = (BundleTextView) layout.findViewById(R.id.tv_comment_name);
        // Each bundle view gets the content object through stateCopy before its attribute and an
        // empty validate type are set.
        FluxHandler.stateCopy(content, temp.tv_comment_name);
        temp.tv_comment_name.fillAttr("servName");
        temp.tv_comment_name.fillValidateType("");
        temp.tv_comment = (BundleTextView) layout.findViewById(R.id.tv_comment);
        FluxHandler.stateCopy(content, temp.tv_comment);
        temp.tv_comment.fillAttr("content");
        temp.tv_comment.fillValidateType("");
        temp.tv_time = (TextView) layout.findViewById(R.id.tv_time);
        temp.pll_comment = (PercentLinearLayout) layout.findViewById(R.id.pll_comment);
        temp.rv_comment = (RecyclerView) layout.findViewById(R.id.rv_comment);
        temp.ivShowMore = (ImageView) layout.findViewById(R.id.iv_show_more);
        temp.pll_more_comment = (PercentLinearLayout) layout.findViewById(R.id.pll_more_comment);
    }

    @Override
    public PagingEntity getPagingEntity(String operation) {
        // The switch has no cases, so null is returned for every operation name.
        PagingEntity entity = null;
        switch (operation) {
        }
        return entity;
    }

    @Override
    public void fillViewEvent(ArticleDetailsAdapter target, View layout) {

    }

    @Override
    public int getLayoutResId() {
        // Same layout as the InjectLayout annotation on ArticleDetailsAdapter.
        return R.layout.item_article_detail;
    }
}
