/*
 * Row binder for a list of referenced comments. The framework injects the two views named in the
 * layout and enables click and long-click on the container. For each row, the bind method reshapes
 * the row item into the comment type that CommentTextView renders.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.widget.FrameLayout;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.view.CommentTextView;

@InjectLayout(R.layout.item_new_more_comment)
public class ArticleNewMoreCommentAdapter {
    State state;

    @InjectView(id = R.id.fl_new_comment)
    @InjectAdapterClick
    @InjectAdapterLongClick
    FrameLayout fl_new_comment;
    @InjectView(id = R.id.tv_new_content)
    CommentTextView tv_new_content;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        // Builds a fresh ArticleCommentVo on every bind, copying only the author and
        // referenced-author ids and names plus the content. The item is read without a null check,
        // so each row needs a non-null item. The held state goes to setData unchanged.
        ArticleInfoRefCommentVo vo = adapter.vo();

        ArticleCommentVo articleCommentVo = new ArticleCommentVo();
        articleCommentVo.setServId(vo.getServId());
        articleCommentVo.setServName(vo.getServName());
        articleCommentVo.setRefServId(vo.getRefServId());
        articleCommentVo.setRefServName(vo.getRefServName());
        articleCommentVo.setContent(vo.getContent());

        tv_new_content.setData(articleCommentVo, state);
    }


}
