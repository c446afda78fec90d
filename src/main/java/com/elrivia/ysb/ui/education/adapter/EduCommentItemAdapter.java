/*
 * Row holder for the referenced-article comment list. Its view fields are filled from the inflated
 * row. On each bind it copies the row's reference-comment object into a comment object, which the
 * custom text view renders together with the shared state.
 */
package com.elrivia.ysb.ui.education.adapter;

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

/**
 * 描述： 评论项
 */
@InjectLayout(R.layout.item_reference_artical_comment)
public class EduCommentItemAdapter {

    /**
     * The row container takes both tap and long-press events through the adapter annotations.
     */
    @InjectView(id = R.id.fl_comment)
    @InjectAdapterLongClick
    @InjectAdapterClick
    FrameLayout fl_comment;
    @InjectView(id = R.id.tv_content)
    CommentTextView tv_content;

    /**
     * Handed to the text view on each bind; this class never reads it itself.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoRefCommentVo> recyclerViewAdapter) {
        ArticleInfoRefCommentVo entityVo = recyclerViewAdapter.vo();

        // A fresh object is built on every bind. Only the seven fields set below carry over from
        // the source, so any other field is not shown.
        ArticleCommentVo vo = new ArticleCommentVo();
        vo.setServId(entityVo.getServId());
        vo.setServName(entityVo.getServName());
        vo.setRelationType(entityVo.getRelationType());
        vo.setRefServId(entityVo.getRefServId());
        vo.setRefServName(entityVo.getRefServName());
        vo.setRefRelationType(entityVo.getRefRelationType());
        vo.setContent(entityVo.getContent());

        tv_content.setData(vo, state);
    }
}
