/*
 * Binds one comment row inside an article's nested comment list: bindView passes the row's
 * ArticleCommentVo and the shared flux state to the CommentTextView.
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

@InjectLayout(value = R.layout.item_comment)
public class ArticalItemCommentAdapter{
    /**
     * Shared flux state. bindView passes it unchanged to tv_content for every row, so it must be
     * set before binding.
     */
    State state;
    /**
     * The whole comment frame takes click and long-click, not just the text.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.fl_comment)
    FrameLayout fl_comment;
    @InjectView(id = R.id.tv_content)
    CommentTextView tv_content;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleCommentVo> adapter) {
        ArticleCommentVo data = adapter.vo();
        tv_content.setData(data,state);
    }
}
