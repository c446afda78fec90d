/*
 * Renders one nested reply under an article comment. bindView turns the row's
 * ArticleInfoRefCommentVo into an ArticleCommentVo by copying the author, relation type,
 * referenced author and content fields. It then hands that object and the shared state to
 * CommentTextView.setData, which draws the text.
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

@InjectLayout(R.layout.item_ref_comment)
public class ArticleDetailsRefCommentAdapter {
    /**
     * Never assigned in this class. It is passed straight to setData, so whatever it holds at bind
     * time reaches the view, null included.
     */
    State state;
    @InjectView(id = R.id.fl_comment)
    @InjectAdapterClick
    @InjectAdapterLongClick
    FrameLayout fl_comment;
    @InjectView(id = R.id.tv_content)
    CommentTextView tv_content;
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        ArticleInfoRefCommentVo infoRefCommentVo = adapter.vo();
        // A new ArticleCommentVo is built on every bind. Fields not copied below keep their
        // default values.
        ArticleCommentVo commentVo = new ArticleCommentVo();
        commentVo.setServId(infoRefCommentVo.getServId());
        commentVo.setServName(infoRefCommentVo.getServName());
        commentVo.setRelationType(infoRefCommentVo.getRelationType());
        commentVo.setRefServId(infoRefCommentVo.getRefServId());
        commentVo.setRefServName(infoRefCommentVo.getRefServName());
        commentVo.setRefRelationType(infoRefCommentVo.getRefRelationType());
        commentVo.setContent(infoRefCommentVo.getContent());
        tv_content.setData(commentVo, state);
    }
}
