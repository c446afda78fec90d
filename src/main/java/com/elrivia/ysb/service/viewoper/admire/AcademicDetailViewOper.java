/*
 * Shows one academic article's detail screen: it fills the header from the "QUERY_ARTICLE_DETAIL"
 * result in shared State, and keeps the like and comment sections in step as the user likes,
 * unlikes, comments or deletes. init must run first, because it creates the dialogs and the
 * like/comment popup that the later calls use. Each like, unlike, comment or delete method reads
 * its operation result from State. It then changes the in-memory lists of articleListVo directly.
 * Finally it reloads the matching RecyclerView adapter from those lists, so the lists stay the
 * single source for what is shown.
 */
package com.elrivia.ysb.service.viewoper.admire;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.CancelArticleLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.DeleteArticleCommentDispatcher;
import com.elrivia.ysb.ui.admireman.activity.AcademicDetailActivity;
import com.elrivia.ysb.ui.admireman.bundle.AcademicDetailViewBundle;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.dialog.StandardDialog;
import com.elrivia.ysb.view.popupwindow.CommentPopupWindow;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;

import java.util.List;

/**
 * 学术文章详情ViewOper AcademicDetailViewOperClass
 */

public class AcademicDetailViewOper {

    /**
     * Shared flux State holding request parameters such as "articleId", "commentId" and "content",
     * plus each operation's result; it is not assigned here and must be set before init runs.
     */
    State state;
    /**
     * Article shown on screen; its likeArr and commentArr are edited in place and then reloaded
     * into the adapters.
     */
    public ArticleListVo articleListVo;
    public StandardDialog standardDialog;
    private CommentPopupWindow commentPopupWindow;
    private CommentDialog commentDialog;
    public AcademicDetailActivity context;
    /**
     * Screen mode read from State key "TYPE"; it stays 0 when the key is absent, 1 switches the
     * title to the message string, and 2 to 4 choose how deleteArticleComment updates its list.
     */
    private int type;
    public void init(AcademicDetailViewBundle viewBundle) {
        standardDialog = new StandardDialog(ContextHandler.currentActivity());
        context = (AcademicDetailActivity) ContextHandler.currentActivity();
        // The cast unboxes the stored value, so "TYPE" must hold an Integer when present.
        if (state.data.get("TYPE") != null) {
            type = (int) state.data.get("TYPE");
        }
        if (type == 1) {
            viewBundle.ctb_title_bar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_message));
        }
        // Both lists sit inside a scroll view, so nested scrolling is turned off and the outer
        // view does all the scrolling.
        viewBundle.rv_comment.setNestedScrollingEnabled(false);
        viewBundle.rv_praise_head.setNestedScrollingEnabled(false);

        commentPopupWindow = new CommentPopupWindow(ContextHandler.currentActivity());
        commentPopupWindow.setOnCommentPopupClickListener(new CommentPopupWindow.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View view, TextView tv_click_state) {
                // With no tag yet, the first click only marks the view as liked and shows the
                // cancel text; tag 1 means liked and tag 0 means not liked.
                if (view.getTag() == null) {
                    view.setTag(1);
                    tv_click_state.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
                } else {
                    int likeCode = (int) view.getTag();
                    switch (likeCode) {
                        case 0:
                            view.setTag(1);
                            setLike(viewBundle);
                            tv_click_state.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
                            break;
                        case 1:
                            //取消点赞
                            view.setTag(0);
                            // Unlike flips the tag to 0 before the request, so the next click
                            // takes the like branch.
                            cancelLike(viewBundle);
                            tv_click_state.setText(ContextHandler.currentActivity().getString(R.string.str_praise_two));
                            break;
                    }

                }
            }

            @Override
            public void onCommentClick(View view) {
                // A null adapter means a comment on the article itself, so showCommentDialog
                // clears any stored reply target.
                showCommentDialog(viewBundle, null);
            }
        });

    }

    /**
     * 设置数据
     */
    public void setData(Context context, AcademicDetailViewBundle viewBundle) {
        // Dismissed once the detail data has arrived; if the result is null, nothing else on
        // screen changes.
        standardDialog.dismiss();
        articleListVo = (ArticleListVo) state.getOperationData("QUERY_ARTICLE_DETAIL").object();
        if (null != articleListVo) {
            viewBundle.scrollview.setVisibility(View.VISIBLE);
            // isEmpty turns null text into an empty string, so setText never receives null.
            viewBundle.tv_name.setText(isEmpty(articleListVo.auditorServName));
            ImageLoader.loadHeader(articleListVo.auditorServIcon).into(viewBundle.iv_head);
            viewBundle.tv_status.setText(isEmpty(articleListVo.newspaperTitleDesc));
            viewBundle.tv_index.setText(context.getString(R.string.str_exponent) + articleListVo.score);
            if (!TextUtils.isEmpty(articleListVo.recommendation)) {
                viewBundle.tv_comment.setVisibility(View.VISIBLE);
                viewBundle.tv_comment.setText(articleListVo.recommendation);
            } else {
                viewBundle.tv_comment.setVisibility(View.GONE);
            }
            viewBundle.tv_content.setText(isEmpty(articleListVo.articleTitle));
            ImageLoader.loadPermImg(articleListVo.coverUrl).size("style/160px_style").error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(viewBundle.iv_cover);
            viewBundle.tv_report.setText(isEmpty(articleListVo.reporterServName));
            viewBundle.tv_team_num.setText(context.getString(R.string.str_team) + articleListVo.teamDesc);
            // The time label is only set when a publish time exists; otherwise it keeps its
            // earlier text.
            if (!TextUtils.isEmpty(articleListVo.pubDatetimeDesc)) {
                String dateTime = DateUtil.formatTimeForWeChatMomentsDetail(articleListVo.pubDatetimeDesc, "yyyy-MM-dd HH:mm:ss");
                viewBundle.tv_time.setText(isEmpty(dateTime));
            }
            // Syncs the popup's like label with the server value before the sections are laid out.
            commentPopupWindow.setLike(articleListVo.isLike);
            setLikeAndCommentState(viewBundle);
        }
    }

    /**
     * 点赞数据与评论数据处理
     */
    public void setLikeAndCommentState(AcademicDetailViewBundle viewBundle) {
        // Section visibility comes only from the list sizes: with 2 likes and 0 comments, the
        // praise heads and the outer block show, while the comment block and the divider between
        // them are hidden.
        if (articleListVo.getLikeArr().size() > 0) {
            viewBundle.pll_praise_head.setVisibility(View.VISIBLE);
        } else {
            viewBundle.pll_praise_head.setVisibility(View.GONE);
        }
        if (articleListVo.getCommentArr().size() > 0) {
            viewBundle.pll_comment.setVisibility(View.VISIBLE);
        } else {
            viewBundle.pll_comment.setVisibility(View.GONE);
        }

        if (articleListVo.getLikeArr().size() > 0 && articleListVo.getCommentArr().size() > 0) {//都有数据
            viewBundle.pllPart.setVisibility(View.VISIBLE);
            viewBundle.view_line.setVisibility(View.VISIBLE);
        } else if (articleListVo.getLikeArr().size() == 0 && articleListVo.getCommentArr().size() == 0) {//都没数据
            viewBundle.pllPart.setVisibility(View.GONE);
            viewBundle.view_line.setVisibility(View.GONE);
        } else if (articleListVo.getLikeArr().size() > 0 || articleListVo.getCommentArr().size() > 0) {//一个有数据一个没数据
            viewBundle.pllPart.setVisibility(View.VISIBLE);
            viewBundle.view_line.setVisibility(View.GONE);
        }
    }

    /**
     * 显示评论，赞popWindow
     */
    public void showPopWindow(View view) {
        if (commentPopupWindow != null)
            commentPopupWindow.showPopupWindow(view);
    }

    /**
     * 显示评论dialog
     */
    public void showCommentDialog(AcademicDetailViewBundle viewBundle, RecyclerViewAdapter<ArticleCommentVo> adapter) {
        // Replying to a comment stores that comment's id for the request; a top-level comment
        // removes it so an earlier reply target is not reused.
        if (adapter != null) {
            state.data.put("commentId", adapter.vo().commentId);
        } else {
            state.data.remove("commentId");
        }
        // The scope key separates dialog drafts per screen, article and reply target; for article
        // 12 and reply to comment 5 it reads "<activity class>_12_5".
        String scopeKey = ContextHandler.currentActivity().getClass().toString() + "_" + state.data.get("articleId");
        if (state.data.containsKey("commentId")) {
            scopeKey = scopeKey + "_" + state.data.get("commentId");
        }
        commentDialog = new CommentDialog(ContextHandler.currentActivity(), scopeKey, null, str -> {
            // Blank input is ignored; otherwise the text is stored as "content" and the comment
            // request runs.
            if (!TextUtils.isEmpty(str)) {
                state.data.put("content", str);
                articleComment(viewBundle);
            }
        });
        commentDialog.show();
    }

    @AopDispatcher(ArticleCommentDispatcher.class)
    public void articleComment(AcademicDetailViewBundle viewBundle) {
        // Appends the comment returned by the request; the adapter is reloaded even when nothing
        // came back.
        ArticleCommentVo vo = (ArticleCommentVo) state.getOperationData("ARTICLE_COMMENT").object();
        if (vo != null)
            articleListVo.commentArr.add(vo);
        setLikeAndCommentState(viewBundle);
        RecyclerViewAdapter<ArticleCommentVo> adapter = (RecyclerViewAdapter<ArticleCommentVo>) viewBundle.rv_comment.getAdapter();
        adapter.load(articleListVo.commentArr);
    }

    /**
     * 删除评论
     */
    @AopDispatcher(DeleteArticleCommentDispatcher.class)
    public void deleteArticleComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        // Nothing changes unless the delete result reports operFlag true, and types other than 2,
        // 3 and 4 also leave the lists untouched.
        BaseVo vo = (BaseVo) state.data.get("DELETE_ARTICLE_COMMENT");
        if (vo != null && vo.operFlag) {
            switch (type) {
                // Type 2 removes the comment at adapter.position from the parent article at
                // upOneLevelPosition, then reloads the outer list's adapter from the parent list.
                case 2:
                    List<ArticleListVo> upOneLevelData = adapter.upOneLevelData;
                    upOneLevelData.get(adapter.upOneLevelPosition).getCommentArr().remove(adapter.position);
                    RecyclerViewAdapter<ArticleListVo> oneLevelAdapter = (RecyclerViewAdapter<ArticleListVo>) recyclerView.getAdapter();
                    oneLevelAdapter.load(upOneLevelData);
                    break;
                // Type 3 removes the row straight from the adapter's own list and reloads the
                // adapter of the given RecyclerView with it.
                case 3:
                    List<ArticleCommentVo> oneLevelData = adapter.getList();
                    oneLevelData.remove(adapter.position);
                    RecyclerViewAdapter<ArticleCommentVo> oneLevelAdapter2 = (RecyclerViewAdapter<ArticleCommentVo>) recyclerView.getAdapter();
                    oneLevelAdapter2.load(oneLevelData);
                    break;
                // Type 4 works like type 2, but it removes from the parent comment's
                // reference-comment list.
                case 4:
                    List<ArticleInfoCommentVo> upOneLevelData2 = adapter.upOneLevelData;
                    upOneLevelData2.get(adapter.upOneLevelPosition).getRefCommentArr().remove(adapter.position);
                    RecyclerViewAdapter<ArticleInfoCommentVo> oneLevelAdapter3 = (RecyclerViewAdapter<ArticleInfoCommentVo>) recyclerView.getAdapter();
                    oneLevelAdapter3.load(upOneLevelData2);
                    break;

            }
        }
    }

    @AopDispatcher(ArticleLikeDispatcher.class)
    public void setLike(AcademicDetailViewBundle viewBundle) {
        // On success, the liker entry is built locally from the logged-in user's id, name and
        // icon, and it is tagged with relation type "4".
        BaseVo vo = (BaseVo) state.data.get("ARTICLE_LIKE");
        if (vo != null && vo.operFlag) {
            commentPopupWindow.setLike(true);
            ArticleLikeVo likeVo = new ArticleLikeVo();
            likeVo.setServId(ServShareData.loginInfoVo().servId);
            likeVo.setServName(ServShareData.loginInfoVo().servName);
            likeVo.setServIcon(ServShareData.loginInfoVo().servIcon);
            likeVo.setRelationType("4");
            articleListVo.likeArr.add(likeVo);
            setLikeAndCommentState(viewBundle);
            RecyclerViewAdapter<ArticleLikeVo> adapter = (RecyclerViewAdapter<ArticleLikeVo>) viewBundle.rv_praise_head.getAdapter();
            adapter.load(articleListVo.likeArr);
        }
    }

    @AopDispatcher(CancelArticleLikeDispatcher.class)
    public void cancelLike(AcademicDetailViewBundle viewBundle) {
        BaseVo vo = (BaseVo) state.data.get("CANCEL_ARTICLE_LIKE");
        if (vo != null && vo.operFlag) {
            commentPopupWindow.setLike(false);
            List<ArticleLikeVo> adapterList = articleListVo.likeArr;
            // Removes only the first entry whose servId matches the logged-in user, so at most one
            // like is dropped.
            for (int i = 0; i < adapterList.size(); i++) {
                if (ServShareData.loginInfoVo().servId.equals(adapterList.get(i).getServId())) {
                    adapterList.remove(i);
                    break;
                }
            }
            setLikeAndCommentState(viewBundle);
            RecyclerViewAdapter<ArticleLikeVo> adapter = (RecyclerViewAdapter<ArticleLikeVo>) viewBundle.rv_praise_head.getAdapter();
            adapter.load(adapterList);
        }
    }

    /**
     * The type argument is passed to the popup and is separate from the screen's type field; the
     * popup appears where the activity last recorded a touch.
     */
    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int type) {
        CopyAndDeletPopup copyAndDeletPopup = new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, recyclerView, type, ServShareData.loginInfoVo());
        copyAndDeletPopup.showPopWindowForTouchLocation(context.touchX, context.touchY);
    }

    /**
     * Returns the string unchanged unless it is null or empty, in which case it returns "".
     */
    public String isEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        } else {
            return "";
        }
    }

}
