/*
 * Connects ArticleDetailsKeywordAdapter to the item_article_keyword layout. fillView finds the
 * keyword TextView, copies the content object's state into it, and tags it with the "keyword"
 * attribute and an empty validate type. It adds no view bundles and no view events.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.bundle.IBundleView;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailsKeywordAdapter$project$component implements InjectLayoutConstraint<ArticleDetailsKeywordAdapter, View>, InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(ArticleDetailsKeywordAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object content, Object target, View layout) {
        ArticleDetailsKeywordAdapter temp = ((ArticleDetailsKeywordAdapter) target);
        temp.tv_keyword = (TextView) layout.findViewById(R.id.tv_keyword);
        FluxHandler.stateCopy(content, temp.tv_keyword);
        ((IBundleView) temp.tv_keyword).fillAttr("keyword");
        ((IBundleView) temp.tv_keyword).fillValidateType("");
    }

    @Override
    public void fillViewEvent(ArticleDetailsKeywordAdapter target, View layout) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_article_keyword;
    }
}
