/*
 * Binds ProductNoAdapter's item views for the injection framework. getLayoutResId names the advert
 * item layout, and fillView looks up six views in a bound item view and stores them on the
 * adapter's public fields. The bundle, event and paging hooks return an empty list, register
 * nothing and return null.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ProductNoAdapter$project$component implements InjectLayoutConstraint<ProductNoAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(ProductNoAdapter o) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object originView, Object o, View binderView) {
        ProductNoAdapter object = (ProductNoAdapter) o;
        // The binder view is searched by id; findViewById returns null for an id the inflated
        // layout lacks, and that null is stored in the field.
        object.tvContent = binderView.findViewById(R.id.tv_product_content);
        object.ivAdvCover = binderView.findViewById(R.id.iv_product_cover);
        object.tvArticleTitle = binderView.findViewById(R.id.tv_article_title);
        object.ivArticelCover = binderView.findViewById(R.id.iv_article_cover);
        object.llItem = binderView.findViewById(R.id.ll_item);
        object.viewLastLine = binderView.findViewById(R.id.view_last_line);
    }

    @Override
    public void fillViewEvent(ProductNoAdapter object, View originView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_advert;
    }

    @Override
    public PagingEntity getPagingEntity(String pagingTag) {
        // Every tag falls to the default and yields null, so this binding supplies no paging
        // entity. A null tag throws NullPointerException from the string switch.
        switch (pagingTag) {
            default:
                return null;
        }
    }
}
