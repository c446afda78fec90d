/*
 * Binds one keyword row: bindView writes the vo's keyword into tv_keyword, which the companion
 * component has already looked up from item_article_keyword.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleKeywordVo;

@InjectLayout(R.layout.item_article_keyword)
public class ArticleDetailsKeywordAdapter {
    /**
     * The attr "keyword" matches the attribute that fillView assigns to this view.
     */
    @InjectView(attr = "keyword", id = R.id.tv_keyword)
    @InjectAdapterClick
    TextView tv_keyword;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleKeywordVo> adapter) {
        tv_keyword.setText(adapter.vo().getKeyword());
    }
}
