/*
 * Shows one comment per row, reading rows and paging from State under QUERY_DEDU_COMMENT_LIST.
 * refresh is tied to QueryDEduCommentListDispatcher by annotation. It uses the row count to toggle
 * the page's end-of-list view and to reveal the comment section, then redraws. bindView writes the
 * commenter's name and builds the content line. When the comment refers to another user, it also
 * shows the reply label and that user's name.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryDEduCommentListDispatcher;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.List;

@InjectLayout(R.layout.item_artical_more_comment)
public class DEduMoreCommentAdapter {
    @InjectView(id = R.id.fl_comment)
    FrameLayout fl_comment;
    /**
     * The content text takes both clicks and long-clicks, and the two name fields take clicks.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_reply)
    TextView tv_reply;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_reply_name)
    TextView tv_reply_name;
    /**
     * Never assigned here, but every method below reads it, so it must be set before the adapter
     * is used.
     */
    State state;

    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_DEDU_COMMENT_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_DEDU_COMMENT_LIST");
    }


    @AopDispatcher(QueryDEduCommentListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        List rowList = state.getOperationData("QUERY_DEDU_COMMENT_LIST").rows();
        // The page view bundle is stored under "VIEW" and must be an ArticleMoreCommentViewBundle,
        // or the cast throws.
        ArticleMoreCommentViewBundle bundle = (ArticleMoreCommentViewBundle) state.data.get("VIEW");
        // fewer than a full page of 20 rows means the end was reached
        if (rowList.size() < 20) {
            bundle.pll_no_data.setVisibility(View.VISIBLE);
        } else {
            bundle.pll_no_data.setVisibility(View.GONE);
        }
        // The comment section is only ever made visible here and never hidden, so an empty result
        // leaves it in whatever state it was already in.
        if (rowList.size() > 0) {
            bundle.pll_comment.setVisibility(View.VISIBLE);
            bundle.rv_comment.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        // Builds the content line from the current row's fields.
        ArticleInfoRefCommentVo vo = adapter.vo();
        tv_name.setText(vo.getServName());
        // An empty or null refServId means a plain comment. The line then reads name, then the
        // str_semicolon text, then the content.
        if (TextUtils.isEmpty(vo.getRefServId())) {
            tv_reply.setVisibility(View.GONE);
            tv_reply_name.setVisibility(View.GONE);
            // String resources are read through the current activity, so this needs an activity to
            // be present when binding.
            tv_content.setText(vo.getServName() + ContextHandler.currentActivity().getResources().getString(R.string.str_semicolon) + vo.getContent());
        } else {
            // A reply shows the label and the target's name. The content line then puts the
            // str_reply text and the target's name between the commenter's name and the
            // str_semicolon text.
            tv_reply.setVisibility(View.VISIBLE);
            tv_reply_name.setVisibility(View.VISIBLE);
            tv_reply_name.setText(vo.getRefServName());
            tv_content.setText(vo.getServName() + ContextHandler.currentActivity().getResources().getString(R.string.str_reply) + vo.getRefServName() + ContextHandler.currentActivity().getResources().getString(R.string.str_semicolon) + vo.getContent());
        }
    }

}
