/*
 * Shows a small copy-or-delete popup for a tapped comment in a feed. On delete, it takes that
 * comment out of the nested feed data, along with its replies when it is top-level, then redraws
 * the affected row. The constructor keeps the tapped list's adapter, its RecyclerView and a type
 * that picks which kind of feed item holds the comment; bindEvent highlights the row and offers
 * delete only on the logged-in user's own comments. onClick routes delete to a wrapper method that
 * builds an AspectJ join point and hands an around closure to the dispatcher aspect, and the
 * closure's run calls the matching static body. Three of the bodies first look for a request
 * result in the shared State; once they proceed, each edits the adapter's upOneLevelData or list
 * in place and then notifies an adapter.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.AttentionQuestionInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduContentInfoVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.DeleteAdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteContinueEduCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.DeleteZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.DeleteArticleCommentDispatcher;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConcernCopyAndDeletePopup extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {
    //文章评论位为0,专区评论位为1，继续医学评论为2，推广计划评论为3
    private View popupView;
    /**
     * onClick's delete branch matches type against these four values, while
     * deleteAdvertCommentBody switches on the values 17 to 20 instead.
     */
    public static final int ARTICLE_COMMENT = 0;
    public static final int ZONE_COMMENT = 1;
    public static final int EDUCONTENT_COMMENT = 2;
    public static final int SPREADPLAN_COMMENT = 3;
    /**
     * Static join point descriptions, built once by initJoinPoints and shared by every instance;
     * each wrapper passes one of them to Factory.makeJP to make the join point for its call.
     */
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart deleteArticleCommentPart = null;
    private static JoinPoint.StaticPart deleteAdvertCommentPart = null;
    private static JoinPoint.StaticPart deleteZoneCommentPart = null;
    private static JoinPoint.StaticPart deleteAdvertiseCommentPart = null;
    private static JoinPoint.StaticPart deleteContinueEduCommentPart = null;
    /**
     * Taken from ServShareData once at construction, so bindEvent and adjustArticleDataDelete
     * compare servIds against the login held when this popup was made.
     */
    private final LoginInfoVo loginInfoVo;
    private Activity activity;
    private State state;
    private int type;//判断要处理的逻辑
    /**
     * The comment behind the tapped row, assigned from adapter.vo() in bindEvent only when
     * popupView exists; onClick copies its content or stores its id.
     */
    private ArticleCommentVo articleCommentVo;
    private RecyclerViewAdapter adapter;
    private RecyclerView recyclerView;

    static {
        // Runs once when the class loads, so every static part is ready before any onClick or
        // delete wrapper builds a join point from it.
        initJoinPoints();
    }

    // 为各个切面方法准备 AspectJ 的静态连接点信息
    private static void initJoinPoints() {
        // Each makeMethodSig call takes modifiers, method name, declaring type, colon-separated
        // parameter types and names, exception types and return type, so these strings must track
        // the real method signatures.
        Factory factory = new Factory("ConcernCopyAndDeletePopup.java", ConcernCopyAndDeletePopup.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ConcernCopyAndDeletePopup",
                "android.view.View", "v", "", "void"), 117);
        deleteArticleCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteArticleComment",
                "com.elrivia.ysb.view.popupwindow.ConcernCopyAndDeletePopup",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter:android.support.v7.widget.RecyclerView",
                "adapter:recyclerView", "", "void"), 157);
        deleteAdvertCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteAdvertComment",
                "com.elrivia.ysb.view.popupwindow.ConcernCopyAndDeletePopup",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter:android.support.v7.widget.RecyclerView",
                "adapter:recyclerView", "", "void"), 191);
        deleteZoneCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteZoneComment",
                "com.elrivia.ysb.view.popupwindow.ConcernCopyAndDeletePopup",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter:android.support.v7.widget.RecyclerView",
                "adapter:recyclerView", "", "void"), 259);
        // The last two signatures have empty parameter lists, matching their no-argument wrappers.
        deleteAdvertiseCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "deleteAdvertiseComment",
                "com.elrivia.ysb.view.popupwindow.ConcernCopyAndDeletePopup", "", "", "", "void"), 295);
        deleteContinueEduCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteContinueEduComment",
                "com.elrivia.ysb.view.popupwindow.ConcernCopyAndDeletePopup", "", "", "", "void"), 329);
    }

    /**
     * The adapter must be the one for the tapped comment, since bindEvent reads its clickView and
     * vo() right away and the delete bodies later use its position, upOneLevelPosition and
     * upOneLevelData.
     */
    public ConcernCopyAndDeletePopup(Activity context, State state, RecyclerViewAdapter adapter, RecyclerView recyclerView, int type) {
        super(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.activity = context;
        this.state = state;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.type = type;
        this.loginInfoVo = ServShareData.loginInfoVo();
        bindEvent();
    }

    /**
     * Highlights the tapped row; only when popupView has already been inflated by
     * onCreatePopupView does it wire both buttons, decide the delete button, and register the
     * dismiss restore.
     */
    private void bindEvent() {
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);//设置背景色
        if (popupView != null) {
            popupView.findViewById(R.id.tv_1).setOnClickListener(this);
            TextView tv_2 = (TextView) popupView.findViewById(R.id.tv_2);
            tv_2.setOnClickListener(this);
            // 判断当前登录人和评论的servId是否相同决定删除按钮是否显示，点击相同布局的透明度
            articleCommentVo = (ArticleCommentVo) adapter.vo();
            // Example: a comment by servId A seen by user A gets percent 1.0 and a visible delete
            // button; seen by user B it gets 0.5 and no delete, leaving only copy.
            if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                percent = 1.0;
                tv_2.setVisibility(View.VISIBLE);
            } else {
                percent = 0.5;
                tv_2.setVisibility(View.GONE);
            }
            setDismissWhenTouchOuside(true);//设置点击外部消失
            // This undoes the highlight set at the top of bindEvent, so the row looks normal again
            // after any dismiss, whether by click, outside touch or onTouch.
            setOnDismissListener(new BasePopupWindow.OnDismissListener() {//设置点击消失时恢复条目背景色
                @Override
                public void onDismiss() {
                    adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The click hook aspect's before advice runs first with a join point for this call, ahead
        // of any copy or delete handling.
        JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Every path ends at dismiss below, so the popup closes after a copy, after starting a
        // delete, and after a click on any other id.
        switch (v.getId()) {
            case R.id.tv_1:
                //复制点击
                CommonUtil.copyText(activity, articleCommentVo.getContent());
                break;
            case R.id.tv_2:
                //删除点击
                switch (type) {
                    case ARTICLE_COMMENT:
                        // Each branch stores the comment id under commentId in the shared state
                        // before calling its wrapper, so the id is in place when the dispatched
                        // call runs.
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteArticleComment(adapter, recyclerView);
                        break;
                    case ZONE_COMMENT:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteZoneComment(adapter, recyclerView);
                        break;
                    case EDUCONTENT_COMMENT:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteContinueEduComment();
                        break;
                    case SPREADPLAN_COMMENT:
                        state.data.put("commentId", articleCommentVo.getCommentId());
                        deleteAdvertiseComment();
                        break;
                }
                break;
        }
        dismiss();
    }

    /**
     * Wrapper for the article delete: it makes this call's join point and passes a closure to the
     * dispatcher aspect; the args order popup, adapter, RecyclerView, join point must match the
     * casts in DeleteArticleCommentClosure.run.
     */
    @AopDispatcher(DeleteArticleCommentDispatcher.class)
    public void deleteArticleComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        JoinPoint point = Factory.makeJP(deleteArticleCommentPart, this, this, adapter, recyclerView);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, recyclerView, point};
        // 交给调度切面执行，69648 为 AspectJ 闭包标志
        weave.aopMethodInvoke(new DeleteArticleCommentClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 这个方法删除评论(文章模块的评论做局部刷新)
     */
    static final void deleteArticleCommentBody(ConcernCopyAndDeletePopup ped, RecyclerViewAdapter adapter, RecyclerView recyclerView, JoinPoint point) {
        // Reads the DELETE_ARTICLE_COMMENT operation result from the state; a null object leaves
        // all data untouched, otherwise its isSpecialServ flag later decides whether the
        // special-comment list is adjusted.
        IsSpecialServVo data = (IsSpecialServVo) ped.state.getOperationData("DELETE_ARTICLE_COMMENT").object();
        if (data != null) {
            //删除评论和相关的一切联系
            ArticleCommentVo articleCommentVo = (ArticleCommentVo) adapter.vo();
            List mainData = adapter.upOneLevelData;
            // The outer list is read and written at upOneLevelPosition - 1 but redrawn at
            // upOneLevelPosition, so outer row n maps to mainData index n - 1; for row 3,
            // mainData.get(2) is edited and row 3 is refreshed.
            AttentionListVo attentionListVo = (AttentionListVo) mainData.get(adapter.upOneLevelPosition - 1);
            ArticleListVo articleListVo = attentionListVo.articleInfo;
            // The tapped comment is removed by its inner position before any reply filtering, so
            // adapter.position must still index the same entry in commentArr.
            articleListVo.getCommentArr().remove(adapter.position);
            // An empty rootCommentId marks a top-level comment, whose replies carry its commentId
            // as their rootCommentId; deleting c1 from [c1, r1 (root c1), c2] first leaves [r1,
            // c2], and the filter then keeps [c2].
            if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
                List<ArticleCommentVo> commentArr = new ArrayList<>();
                for (int i = 0; i < articleListVo.getCommentArr().size(); i++) {
                    String rootCommentId = articleListVo.getCommentArr().get(i).getRootCommentId();
                    if (!TextUtils.isEmpty(rootCommentId) && rootCommentId.equals(articleCommentVo.getCommentId()))
                        continue;
                    commentArr.add(articleListVo.getCommentArr().get(i));
                }
                articleListVo.setCommentArr(commentArr);
                attentionListVo.setArticleInfo(articleListVo);
            }
            // Runs only after the comment list is final, so its scan for the user's remaining
            // comments sees the list without the deleted ones.
            ped.adjustArticleDataDelete(articleListVo, data.isSpecialServ());
            // The same object is written back so mainData is in step before the outer row is
            // redrawn.
            mainData.set(adapter.upOneLevelPosition - 1, attentionListVo);
            ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(mainData, adapter.upOneLevelPosition);
        }
    }

    /**
     * Same wrapper pattern as deleteArticleComment; the four values are packed in the order
     * DeleteAdvertCommentClosure.run casts them.
     */
    @AopDispatcher(DeleteAdvertCommentDispatcher.class)
    public void deleteAdvertComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        JoinPoint point = Factory.makeJP(deleteAdvertCommentPart, this, this, adapter, recyclerView);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, recyclerView, point};
        weave.aopMethodInvoke(new DeleteAdvertCommentClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 这个方法只是删除评论中的一条
     */
    static final void deleteAdvertCommentBody(ConcernCopyAndDeletePopup ped, RecyclerViewAdapter adapter, RecyclerView recyclerView, JoinPoint point) {
        // The result is read straight from state.data under DELETE_ADVERT_COMMENT; null leaves
        // everything as is, and otherwise the popup's type picks which list is edited.
        BaseVo data = (BaseVo) ped.state.data.get("DELETE_ADVERT_COMMENT");
        if (data != null) {
            switch (ped.type) {
                // Removes the row from this adapter's own list; once that list is empty,
                // rv_comment and the divider are hidden, and the whole comment section too, but
                // only if the rv_new_comment list is also empty.
                case 17:
                    List commentList = adapter.getList();
                    commentList.remove(adapter.position);
                    adapter.notifyItemRemoved(commentList, adapter.position);
                    if (commentList.size() == 0) {
                        ArticleMoreCommentViewBundle view = (ArticleMoreCommentViewBundle) ped.state.data.get("VIEW");
                        view.rv_comment.setVisibility(View.GONE);
                        view.pll_comment_line.setVisibility(View.GONE);
                        RecyclerViewAdapter newComment = (RecyclerViewAdapter) view.rv_new_comment.getAdapter();
                        if (newComment.getList().size() == 0) {
                            view.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    // IS_CHANGE in state.post marks that the comment lists changed; cases 17 and
                    // 18 set it, while 19 and 20 do not.
                    ped.state.post.put("IS_CHANGE", true);
                    break;
                // Mirror of 17 with the lists swapped: emptying rv_new_comment hides it and the
                // divider, and the section goes only if rv_comment is empty too.
                case 18:
                    List newcommentList = adapter.getList();
                    newcommentList.remove(adapter.position);
                    adapter.notifyItemRemoved(newcommentList, adapter.position);
                    if (newcommentList.size() == 0) {
                        ArticleMoreCommentViewBundle view = (ArticleMoreCommentViewBundle) ped.state.data.get("VIEW");
                        view.rv_new_comment.setVisibility(View.GONE);
                        view.pll_comment_line.setVisibility(View.GONE);
                        RecyclerViewAdapter newComment = (RecyclerViewAdapter) view.rv_comment.getAdapter();
                        if (newComment.getList().size() == 0) {
                            view.pll_comment.setVisibility(View.GONE);
                        }
                    }
                    ped.state.post.put("IS_CHANGE", true);
                    break;
                // Removes from this adapter's list but notifies through the RecyclerView's own
                // adapter; once the list empties, the container stored under VIEW is hidden only
                // if that key is present.
                case 19:
                    List list = adapter.getList();
                    list.remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemRemoved(list, adapter.position);
                    if (list.size() == 0) {
                        if (ped.state.data.containsKey("VIEW"))
                            ((PercentLinearLayout) ped.state.data.get("VIEW")).setVisibility(View.GONE);
                    }
                    break;
                // Removes a reply from the ArticleInfoCommentVo at upOneLevelPosition, read here
                // without the minus-one offset used elsewhere, then redraws that outer row; other
                // type values match no case.
                case 20:
                    List mainData = adapter.upOneLevelData;
                    ArticleInfoCommentVo advertInfoVo = (ArticleInfoCommentVo) mainData.get(adapter.upOneLevelPosition);
                    advertInfoVo.getRefCommentArr().remove(adapter.position);
                    ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(mainData, adapter.upOneLevelPosition);
                    break;

            }
        }
    }

    /**
     * Wrapper whose closure state order popup, adapter, RecyclerView, join point matches the casts
     * in DeleteZoneCommentClosure.run.
     */
    @AopDispatcher(DeleteZoneCommentDispatcher.class)
    public void deleteZoneComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        JoinPoint point = Factory.makeJP(deleteZoneCommentPart, this, this, adapter, recyclerView);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, recyclerView, point};
        weave.aopMethodInvoke(new DeleteZoneCommentClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 这个方法删除整个评论(专区评论做局部刷新)
     */
    static final void deleteZoneCommentBody(ConcernCopyAndDeletePopup ped, RecyclerViewAdapter adapter, RecyclerView recyclerView, JoinPoint point) {
        BaseVo data = (BaseVo) ped.state.data.get("DELETE_ZONE_COMMENT");
        // Needs both a stored DELETE_ZONE_COMMENT result and its operFlag set; the same
        // remove-then-filter steps as the article path then run on questionInfo.commentArr, with
        // no special-comment adjustment.
        if (data != null && data.operFlag) {
            ArticleCommentVo articleCommentVo = (ArticleCommentVo) adapter.vo();
            List mainData = adapter.upOneLevelData;
            int upOneLevelPosition = adapter.upOneLevelPosition;
            AttentionListVo attentionListVo = (AttentionListVo) mainData.get(upOneLevelPosition - 1);
            AttentionQuestionInfoVo questionInfoVo = attentionListVo.questionInfo;
            questionInfoVo.commentArr.remove(adapter.position);
            if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
                List<ArticleCommentVo> commentArr = new ArrayList<>();
                for (ArticleCommentVo commentVo : questionInfoVo.commentArr) {
                    String rootCommentId = commentVo.getRootCommentId();
                    if (!TextUtils.isEmpty(rootCommentId) && rootCommentId.equals(articleCommentVo.getCommentId()))
                        continue;
                    commentArr.add(commentVo);
                }
                questionInfoVo.setCommentArr(commentArr);
                attentionListVo.setQuestionInfo(questionInfoVo);
            }
            mainData.set(upOneLevelPosition - 1, attentionListVo);
            ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(mainData, upOneLevelPosition);
        }
    }

    /**
     * Takes no parameters, so its closure state holds only the popup and join point, and the body
     * reads the adapter and RecyclerView from this popup's fields.
     */
    @AopDispatcher(DeleteAdvertCommentDispatcher.class)
    void deleteAdvertiseComment() {
        JoinPoint point = Factory.makeJP(deleteAdvertiseCommentPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteAdvertiseCommentClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 这个方法删除整个评论(广告推荐到首页)
     */
    static final void deleteAdvertiseCommentBody(ConcernCopyAndDeletePopup ped, JoinPoint point) {
        //删除评论和相关的一切联系
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) ped.adapter.vo();
        // No stored result is read here: the advert item's comment list is edited as soon as the
        // closure runs, with the same remove-then-filter steps and index offset as the article
        // path.
        List mainData = ped.adapter.upOneLevelData;
        int upOneLevelPosition = ped.adapter.upOneLevelPosition;
        AttentionListVo attentionListVo = (AttentionListVo) mainData.get(upOneLevelPosition - 1);
        AdvertInfoVo articleListVo = attentionListVo.advertInfo;
        articleListVo.commentArr.remove(ped.adapter.position);
        if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
            List<ArticleCommentVo> commentArr = new ArrayList<>();
            for (ArticleCommentVo commentVo : articleListVo.commentArr) {
                String rootCommentId = commentVo.getRootCommentId();
                if (!TextUtils.isEmpty(rootCommentId) && rootCommentId.equals(articleCommentVo.getCommentId()))
                    continue;
                commentArr.add(commentVo);
            }
            articleListVo.setCommentArr(commentArr);
            attentionListVo.setAdvertInfo(articleListVo);
        }
        mainData.set(upOneLevelPosition - 1, attentionListVo);
        ((RecyclerViewAdapter) ped.recyclerView.getAdapter()).notifyItemChanged(mainData, upOneLevelPosition);
    }

    /**
     * Like deleteAdvertiseComment, it packs just the popup and the join point, which
     * DeleteContinueEduCommentClosure casts at positions 0 and 1.
     */
    @AopDispatcher(DeleteContinueEduCommentDispatcher.class)
    public void deleteContinueEduComment() {
        JoinPoint point = Factory.makeJP(deleteContinueEduCommentPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteContinueEduCommentClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 这个方法删除整个评论(继续教育内容到首页)
     */
    static final void deleteContinueEduCommentBody(ConcernCopyAndDeletePopup ped, JoinPoint point) {
        //删除评论和相关的一切联系
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) ped.adapter.vo();
        // As with the advert body, no stored result is read; eduContentInfo.commentArr at mainData
        // index upOneLevelPosition - 1 is edited, and row upOneLevelPosition is redrawn.
        List mainData = ped.adapter.upOneLevelData;
        int upOneLevelPosition = ped.adapter.upOneLevelPosition;
        AttentionListVo attentionListVo = (AttentionListVo) mainData.get(upOneLevelPosition - 1);
        EduContentInfoVo eduContentInfoVo = attentionListVo.eduContentInfo;
        eduContentInfoVo.commentArr.remove(ped.adapter.position);
        if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
            List<ArticleCommentVo> commentArr = new ArrayList<>();
            for (ArticleCommentVo commentVo : eduContentInfoVo.commentArr) {
                String rootCommentId = commentVo.getRootCommentId();
                if (!TextUtils.isEmpty(rootCommentId) && rootCommentId.equals(articleCommentVo.getCommentId()))
                    continue;
                commentArr.add(commentVo);
            }
            eduContentInfoVo.setCommentArr(commentArr);
            attentionListVo.setEduContentInfo(eduContentInfoVo);
        }
        mainData.set(upOneLevelPosition - 1, attentionListVo);
        ((RecyclerViewAdapter) ped.recyclerView.getAdapter()).notifyItemChanged(mainData, upOneLevelPosition);
    }

    /**
     * 调整删除评论后中的展示数据
     */
    public void adjustArticleDataDelete(ArticleListVo articleListVo, boolean isSpecialServ) {
        // When the result's isSpecialServ flag is false, the special-comment list is left as it
        // is.
        if (!isSpecialServ) return;
        // index stays -1 unless a special comment by the logged-in servId is found, and then it
        // holds the first such position.
        int index = -1;
        boolean likeFlag = false, commentFlag = false;//是否包含当前servId的点赞、评论
        for (int i = 0; i < articleListVo.getSpecialCommentArr().size(); i++) {
            if (articleListVo.getSpecialCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                index = i;
                break;
            }
        }
        for (int i = 0; i < articleListVo.getLikeArr().size(); i++) {
            if (articleListVo.getLikeArr().get(i).getServId().equals(loginInfoVo.servId)) {
                likeFlag = true;
                break;
            }
        }
        for (int i = 0; i < articleListVo.getCommentArr().size(); i++) {
            if (articleListVo.getCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                commentFlag = true;
            }
        }
        // The user's special entry goes only when neither a like nor a remaining comment of theirs
        // is left: after deleting their only comment with no like it is removed, but if a like
        // remains it stays.
        if (!likeFlag && !commentFlag && index != -1)//删除当前专家批阅
            articleListVo.getSpecialCommentArr().remove(index);
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with no parent; popupView is the reference bindEvent and initAnimView use to
        // find child views, so both depend on this having run first.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_copy_delete, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch event dismisses the popup; returning false leaves the event unconsumed so the
        // touched view still receives it.
        dismiss();
        return false;
    }
}
