package com.elrivia.ysb.service.viewoper.education;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEduCommentDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.adapter.ArticleNewMoreCommentAdapter;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen logic for the replies of one department-education comment: shows the comment, pages its
 * replies (QUERY_DEDU_COMMENT_LIST, keyed by commentId), posts a reply (DEDU_PLATFORM_INFO_COMMENT)
 * and lists the replies posted here below the thread.
 */
public class DEduMoreCommentViewOper {

    public State state;
    private Activity activity;
    private ArticleMoreCommentViewBundle viewBundle;
    private RecyclerLayoutViewOper recyclerLayoutViewOper;
    private EduPlatformCommentVo commentVo;
    private List<ArticleInfoRefCommentVo> newCommentList;

    public void init(ArticleMoreCommentViewBundle viewBundle, RecyclerLayoutViewOper recyclerLayoutViewOper, EduPlatformCommentVo commentVo) {
        activity = ContextHandler.currentActivity();
        this.viewBundle = viewBundle;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.commentVo = commentVo;
        newCommentList = new ArrayList<>();
        if (viewBundle.status_bar.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.status_bar.getLayoutParams();
            layoutParams.height = DeviceUtil.getStatusBarHeight2(activity);
            viewBundle.status_bar.setLayoutParams(layoutParams);
        }
        viewBundle.rv_comment.setNestedScrollingEnabled(false);
        viewBundle.rv_new_comment.setNestedScrollingEnabled(false);
        // commentId is put back before each load: a reply to a reply leaves that reply's id there.
        viewBundle.smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            state.data.put("commentId", commentVo.getCommentId());
            ((RecyclerViewAdapter) viewBundle.rv_comment.getAdapter()).refresh(refreshLayout);
            viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            state.data.put("commentId", commentVo.getCommentId());
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_comment.getAdapter();
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });
        if (commentVo != null) {
            ImageLoader.loadHeader(commentVo.servIcon).into(viewBundle.iv_head);
            viewBundle.tv_comment_name.setText(commentVo.getServName());
            viewBundle.tv_comment.setText(commentVo.getContent());
            if (!TextUtils.isEmpty(commentVo.createDatetime))
                viewBundle.tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(commentVo.createDatetime, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    public void enterPersonDetails(String servId) {
        state.post.put("servId", servId);
        state.post.put("sourceType", "1");
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * replyTarget 1 replies to the comment shown on top, replyTarget 2 to the adapter's current
     * reply.
     */
    public void comment(RecyclerViewAdapter<ArticleInfoRefCommentVo> adapter, int replyTarget) {
        String replyName = "";
        if (replyTarget == 1) {
            state.data.put("commentId", commentVo.getCommentId());
            replyName = activity.getResources().getString(R.string.str_reply2);
        } else if (replyTarget == 2) {
            ArticleInfoRefCommentVo vo = adapter.vo();
            replyName = activity.getResources().getString(R.string.str_reply) + vo.getServName() + "：";
            state.data.put("commentId", vo.getCommentId());
        }
        String conversationId = activity.getClass().toString() + "_" + state.data.get(FieldContent.eduContentId);
        if (state.data.containsKey("commentId"))
            conversationId = conversationId + "_" + state.data.get("commentId");
        new CommentDialog(activity, conversationId, replyName, content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(R.string.str_please_enter_a_comment);
                return;
            }
            state.data.put("content", content);
            eduComment();
        }).show();
    }

    /** Runs after DepartmentEduCommentDispatcher: the posted reply joins the list below. */
    @AopDispatcher(DepartmentEduCommentDispatcher.class)
    public void eduComment() {
        refreshCommentDate((ArticleCommentVo) state.getOperationData("DEDU_PLATFORM_INFO_COMMENT").object());
    }

    public void refreshCommentDate(ArticleCommentVo articleCommentVo) {
        if (articleCommentVo == null)
            return;
        viewBundle.pll_comment.setVisibility(View.VISIBLE);
        viewBundle.rv_new_comment.setVisibility(View.VISIBLE);
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_comment.getAdapter();
        viewBundle.pll_comment_line.setVisibility(adapter != null && adapter.getList().size() > 0 ? View.VISIBLE : View.GONE);
        ArticleInfoRefCommentVo vo = new ArticleInfoRefCommentVo();
        vo.setServId(articleCommentVo.getServId());
        vo.setServName(articleCommentVo.getServName());
        vo.setRelationType(articleCommentVo.getRelationType());
        vo.setContent(articleCommentVo.getContent());
        vo.setCommentId(articleCommentVo.getCommentId());
        if (commentVo != null && commentVo.getServId() != null && !commentVo.getServId().equals(articleCommentVo.getRefServId())) {
            vo.setRefServId(articleCommentVo.getRefServId());
            vo.setRefServName(articleCommentVo.getRefServName());
            vo.setRefRelationType(articleCommentVo.getRefRelationType());
        }
        newCommentList.add(vo);
        recyclerLayoutViewOper.vertical(viewBundle.rv_new_comment, ArticleNewMoreCommentAdapter.class, newCommentList);
        state.post.put("IS_CHANGE", true);
    }

    /** Hands the state (IS_CHANGE) back to the caller and closes. */
    public void finishActivity() {
        ContextHandler.response(state);
        activity.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
