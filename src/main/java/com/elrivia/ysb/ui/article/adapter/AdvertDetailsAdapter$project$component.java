/*
 * Connects AdvertDetailsAdapter to the framework in three ways. autowired creates the service the
 * adapter uses for nested reply lists. fillView looks up each row view by id and sets up the two
 * BundleTextViews. getLayoutResId names the comment row layout. Bundles, view events and paging
 * entities are all left empty.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class AdvertDetailsAdapter$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter, android.view.View>, InjectServiceConstraint<com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter>, InjectPagingConstraint, InjectViewConstraint<android.view.View> {

    public java.util.List fillViewBundle(com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter inj) {
        java.util.List buns = new java.util.ArrayList();
        return buns;
    }

    /**
     * A new RecyclerLayoutViewOper is made for each call. It must be assigned before stateCopy,
     * because stateCopy receives the field's new value. The adapter then passes it its own state.
     */
    public void autowired(com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter inj) {
        inj.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
                com.elrivia.framework.flux.FluxHandler.stateCopy(inj,inj.recyclerLayoutViewOper);
            }

    public void fillView(java.lang.Object obj, java.lang.Object target, android.view.View vi) {
        com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter inj = (com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter) target;
        inj.biv_head = ((android.widget.ImageView)vi.findViewById(com.elrivia.ysb.R.id.biv_head));
        inj.tv_comment_name = ((com.elrivia.ysb.view.BundleTextView)vi.findViewById(com.elrivia.ysb.R.id.tv_comment_name));
        com.elrivia.framework.flux.FluxHandler.stateCopy(obj,inj.tv_comment_name);
        inj.tv_comment_name.fillAttr("servName");
        inj.tv_comment_name.fillValidateType("");
        inj.tv_comment = ((com.elrivia.ysb.view.BundleTextView)vi.findViewById(com.elrivia.ysb.R.id.tv_comment));
        com.elrivia.framework.flux.FluxHandler.stateCopy(obj,inj.tv_comment);
        inj.tv_comment.fillAttr("content");
        inj.tv_comment.fillValidateType("");
        inj.tv_time = ((android.widget.TextView)vi.findViewById(com.elrivia.ysb.R.id.tv_time));
        inj.pll_comment = ((com.elrivia.ysb.base.percent.PercentLinearLayout)vi.findViewById(com.elrivia.ysb.R.id.pll_comment));
        inj.rv_comment = ((android.support.v7.widget.RecyclerView)vi.findViewById(com.elrivia.ysb.R.id.rv_comment));
        inj.ivShowMore = ((android.widget.ImageView)vi.findViewById(com.elrivia.ysb.R.id.iv_show_more));
        inj.pll_more_comment = ((com.elrivia.ysb.base.percent.PercentLinearLayout)vi.findViewById(com.elrivia.ysb.R.id.pll_more_comment));
    }

    /**
     * The click and long-click annotations on the adapter's fields do not lead to any wiring here.
     */
    public void fillViewEvent(com.elrivia.ysb.ui.article.adapter.AdvertDetailsAdapter inj, android.view.View vi) {
        
    }

    public int getLayoutResId() {
        return com.elrivia.ysb.R.layout.item_article_detail;
    }

    /**
     * The switch has no cases, so any non-null key gives null, while a null key throws a
     * NullPointerException.
     */
    public PagingEntity getPagingEntity(java.lang.String key) {
        switch (key) {
        }
        return null;
    }
}
