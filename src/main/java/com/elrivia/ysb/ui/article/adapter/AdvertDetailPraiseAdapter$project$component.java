/*
 * Supplies the framework with the row layout and view lookups for AdvertDetailPraiseAdapter.
 * fillView looks up each annotated view by id inside the row view and assigns it to the adapter's
 * public fields. The remaining methods report nothing extra: no bundles, no events and no paging
 * entities.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;

public class AdvertDetailPraiseAdapter$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter, android.view.View>, InjectPagingConstraint, InjectViewConstraint<android.view.View> {

    /**
     * Returns a new empty list on each call, because no views in this row carry bundle attributes.
     */
    public java.util.List fillViewBundle(com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter inj) {
        java.util.List buns = new java.util.ArrayList();
        return buns;
    }

    public void fillViewEvent(com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter inj, android.view.View vi) {
        
    }

    /**
     * obj is ignored here and target must be an AdvertDetailPraiseAdapter, or the cast throws; any
     * id missing from the layout leaves its field null.
     */
    public void fillView(java.lang.Object obj, java.lang.Object target, android.view.View vi) {
        com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter inj = (com.elrivia.ysb.ui.article.adapter.AdvertDetailPraiseAdapter) target;
        inj.pll_content = ((com.elrivia.ysb.base.percent.PercentLinearLayout)vi.findViewById(com.elrivia.ysb.R.id.pll_content));
        inj.biv_head = ((android.widget.ImageView)vi.findViewById(com.elrivia.ysb.R.id.biv_head));
        inj.tv_name = ((android.widget.TextView)vi.findViewById(com.elrivia.ysb.R.id.tv_name));
        inj.tv_score = ((android.widget.TextView)vi.findViewById(com.elrivia.ysb.R.id.tv_score));
        inj.view_line = ((android.view.View)vi.findViewById(com.elrivia.ysb.R.id.view_line));
        inj.view_bottom_line = ((android.view.View)vi.findViewById(com.elrivia.ysb.R.id.view_bottom_line));
            }

    public int getLayoutResId() {
        return com.elrivia.ysb.R.layout.item_article_detail_parise;
    }

    /**
     * The switch has no cases, so any non-null key gives null, while a null key throws a
     * NullPointerException from the String switch.
     */
    public PagingEntity getPagingEntity(java.lang.String key) {
        switch (key) {
        }
        return null;
    }
}
