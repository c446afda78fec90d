/*
 * Describes one row of the expanded comment list. It picks its data source from the integer stored
 * in state under FieldContent.type: 1 uses QUERY_ZONE_INFO_COMMENT_REPLY_LIST, 0 uses
 * QUERY_COMMENT_LIST, and any other value uses QUERY_ADVERT_COMMENT_LIST. getItem, getPaging and
 * the refresh body repeat the same choice. refresh goes through DispatcherAspectWeave with
 * ArticleMoreCommentDispatcher. Its closure body adjusts the view bundle stored in state under
 * "VIEW" and then redraws. bindView turns each reply vo into an ArticleCommentVo for
 * CommentTextView.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.FrameLayout;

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
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleMoreCommentDispatcher;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.view.CommentTextView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_more_comment)
public class ArticleMoreCommentAdapter {
    /**
     * Join point descriptor built once when the class loads and shared by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Never assigned here, and it must hold an Integer under FieldContent.type before getItem,
     * getPaging or refresh runs. The int cast unboxes the value, so a missing entry throws
     * NullPointerException.
     */
    State state;
    @InjectView(id = R.id.fl_comment)
    @InjectAdapterClick
    @InjectAdapterLongClick
    FrameLayout fl_comment;
    @InjectView(id = R.id.tv_content)
    CommentTextView tv_content;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven refresh method
    private static void ajc$preClinit() {
        Factory factory = new Factory("ArticleMoreCommentAdapter.java", ArticleMoreCommentAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.article.adapter.ArticleMoreCommentAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 86);
    }

    @InjectAdapterItem
    List getItem() {
        // Example: type 1 returns the zone reply rows, 0 returns the comment rows, and 2 or -1
        // returns the advert rows. When the type is not 1, the value is read and unboxed twice.
        if ((int) state.data.get(FieldContent.type) == 1) {
            return state.getOperationData("QUERY_ZONE_INFO_COMMENT_REPLY_LIST").rows();
        } else if ((int) state.data.get(FieldContent.type) == 0) {
            return state.getOperationData("QUERY_COMMENT_LIST").rows();
        } else {
            return state.getOperationData("QUERY_ADVERT_COMMENT_LIST").rows();
        }
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Picks the same operation as getItem for each type value, so the list and its paging
        // refer to one query.
        if ((int) state.data.get(FieldContent.type) == 1) {
            return state.getPaging("QUERY_ZONE_INFO_COMMENT_REPLY_LIST");
        } else if ((int) state.data.get(FieldContent.type) == 0) {
            return state.getPaging("QUERY_COMMENT_LIST");
        } else {
            return state.getPaging("QUERY_ADVERT_COMMENT_LIST");
        }
    }

    @InjectAdapterRefresh
    @InjectPaging
    @AopDispatcher(ArticleMoreCommentDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        // A new join point is built on each call from the static descriptor.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // This order is the order in which ArticleMoreCommentAdapter$AjcClosure1.run casts the
        // values back: instance, adapter, join point.
        Object[] args = {this, adapter, joinPoint};
        // The dispatcher aspect runs the original body through the closure
        weave.aopMethodInvoke(new ArticleMoreCommentAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs when the dispatcher aspect proceeds. The "VIEW" entry must be an
     * ArticleMoreCommentViewBundle; a missing entry throws NullPointerException at the first
     * visibility call.
     */
    static final void refresh_aroundBody0(ArticleMoreCommentAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        List rows;
        if ((int) target.state.data.get(FieldContent.type) == 1) {
            rows = target.state.getOperationData("QUERY_ZONE_INFO_COMMENT_REPLY_LIST").rows();
        } else if ((int) target.state.data.get(FieldContent.type) == 0) {
            rows = target.state.getOperationData("QUERY_COMMENT_LIST").rows();
        } else {
            rows = target.state.getOperationData("QUERY_ADVERT_COMMENT_LIST").rows();
        }
        ArticleMoreCommentViewBundle viewBundle = (ArticleMoreCommentViewBundle) target.state.data.get("VIEW");
        // Fewer than 20 rows shows pll_no_data and 20 or more hides it. For example, 7 rows shows
        // it and 20 rows hides it.
        if (rows.size() < 20) {
            viewBundle.pll_no_data.setVisibility(View.VISIBLE);
        } else {
            viewBundle.pll_no_data.setVisibility(View.GONE);
        }
        // The comment area is only made visible here and never hidden, so an empty result leaves
        // it in its previous state.
        if (rows.size() > 0) {
            viewBundle.pll_comment.setVisibility(View.VISIBLE);
            viewBundle.rv_comment.setVisibility(View.VISIBLE);
        }
        // The redraw happens after the visibility changes and uses the rows already held in state.
        adapter.notifyDataChange();
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter) {
        // Rows from whichever query getItem chose are read here as ArticleInfoRefCommentVo.
        ArticleInfoRefCommentVo infoRefCommentVo = adapter.vo();
        // Same field-by-field conversion as ArticleDetailsRefCommentAdapter.bindView, with a new
        // ArticleCommentVo built on every bind.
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
