/*
 * Renders one article comment row by passing its ArticleCommentVo, together with the holder's
 * State, to CommentTextView. The surrounding frame is marked for both click and long-click
 * handling.
 */
package com.elrivia.ysb.ui.frameset.adapter;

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
import com.elrivia.ysb.view.CommentTextView;

@InjectLayout(R.layout.item_advert_comment)
public class ArticalAdvertItemCommentAdapter {

    @InjectView(id = R.id.tv_content)
    CommentTextView tv_content;

    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.fl_advert_comment)
    FrameLayout fl_advert_comment;

    /**
     * Passed on every bind as the second argument of tv_content.setData.
     */
    State state;


    /**
     * All rendering of the row is delegated to CommentTextView.setData. This method only fetches
     * the current item through adapter.vo().
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleCommentVo> adapter) {
        ArticleCommentVo vo = adapter.vo();
        tv_content.setData(vo, state);
    }
}
