/*
 * Copy/delete popup for a comment or reply row in continuing-education and department comment
 * lists. The type (0 to 7) selects which value object the row holds and which deletion runs.
 * Construction tints the tapped row, offers delete only for the logged-in user's own comment, and
 * caches the row's value object. onClick either copies the content, or stores commentId in
 * state.data and calls deleteContinueEduComment or deleteDepartmentEduComment. Each delete goes
 * through the dispatcher aspect via a closure into a static action. That action removes the row
 * from a top-level list, from its parent's reply array, or via refreshEduData.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteContinueEduCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteDepartmentEduCommentDispatcher;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.ui.live.fragment.LiveExchangeFragment;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 资讯评论popup
 */
public class EduCommentPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * 继续教育评论、
     */
    public final static int CEDU_COMMENT = 0;
    /**
     * 继续教育评论回复
     */
    public final static int CEDU_COMMENT_REPLY = 1;
    /**
     * 学会评论
     */
    public final static int DEDU_COMMENT = 2;
    /**
     * 学会评论回复
     */
    public final static int DEDU_COMMENT_REPLY = 3;
    /**
     * 继续教育更多评论弹出的popup
     */
    public final static int CEDU_MORE_COMMENT = 4;

    /**
     * 学会更多评论弹出的popup
     */
    public final static int DEDU_MORE_COMMENT = 5;
    /**
     * 继续教育最新评论弹出的popup
     */
    public final static int CEDU_MORE_COMMENT_NEW = 6;
    /**
     * 学会最新评论弹出的popup
     */
    public final static int DEDU_MORE_COMMENT_NEW = 7;
    /**
     * Join-point descriptions built once by the static block; each onClick and delete call builds
     * its own join point from them.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart deleteContinueEduCommentStaticPart = null;
    private static JoinPoint.StaticPart deleteDepartmentEduCommentStaticPart = null;
    /**
     * Shared flux state. Data carries commentId and, on the more-comments page, the view bundle
     * under VIEW; post receives IS_CHANGE.
     */
    private State state;
    private Activity activity;
    /**
     * Set in bindEvent only for CEDU_COMMENT and DEDU_COMMENT; stays null for every other type.
     */
    private EduPlatformCommentVo eduPlatformCommentVo;
    /**
     * Set in bindEvent for types 1 and 3 to 7; stays null for 0 and 2.
     */
    private ArticleInfoRefCommentVo commentVo;
    /**
     * Adapter of the list holding the tapped row. For replies, its upOneLevelData and
     * upOneLevelPosition locate the parent comment in the outer list.
     */
    private RecyclerViewAdapter adapter;
    private View popupView;
    //popup弹出的类型
    private int type;
    /**
     * Outer list whose adapter is notified when a reply is removed from a parent comment.
     */
    private RecyclerView recyclerView;
    /**
     * Tapped row position as given by the caller; each delete path turns it into a list index
     * differently, as the action methods show.
     */
    private int currentPosition;

    static {
        initStaticParts();
    }

    /**
     * AspectJ 连接点静态信息
     */
    private static void initStaticParts() {
        Factory factory = new Factory("EduCommentPopup.java", EduCommentPopup.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.EduCommentPopup",
                "android.view.View", "v", "", "void"), 138);
        deleteContinueEduCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteContinueEduComment",
                "com.elrivia.ysb.view.popupwindow.EduCommentPopup", "", "", "", "void"), 225);
        deleteDepartmentEduCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteDepartmentEduComment",
                "com.elrivia.ysb.view.popupwindow.EduCommentPopup", "", "", "", "void"), 257);
    }

    /**
     * popup弹窗
     */
    public EduCommentPopup(Activity activity, State state, RecyclerViewAdapter adapter, RecyclerView recyclerView, int type, int currentPosition) {
        super(activity, -2, -2);
        this.activity = activity;
        this.state = state;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.type = type;
        this.currentPosition = currentPosition;
        bindEvent();
    }

    /**
     * 事件绑定
     */
    private void bindEvent() {
        // Darkens the tapped row while the popup is up; the dismiss listener restores the selector
        // background.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        // Without an inflated popupView, no listeners are attached and neither value-object field
        // is set, so later copy or delete code would read null.
        if (popupView != null) {
            TextView tv_copy = popupView.findViewById(R.id.tv_1);
            tv_copy.setOnClickListener(this);
            TextView tv_delete = popupView.findViewById(R.id.tv_2);
            tv_delete.setOnClickListener(this);
            // Types outside 0 to 7 match no case, leaving both value objects null and the delete
            // button's visibility unchanged.
            switch (type) {
                case CEDU_COMMENT://继续教育评论
                case DEDU_COMMENT://学会评论
                    eduPlatformCommentVo = (EduPlatformCommentVo) adapter.vo();
                    // Delete is offered only on the user's own comment. For example, a comment
                    // servId equal to the login servId shows tv_2 and sets percent to 1.0;
                    // otherwise tv_2 is gone and percent is 0.5. getServId must not return null
                    // here.
                    if (eduPlatformCommentVo.getServId().equals(ServShareData.loginInfoVo().servId)) {
                        percent = 1.0;
                        tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5;
                        tv_delete.setVisibility(View.GONE);
                    }
                    break;
                case CEDU_COMMENT_REPLY://继续教育评论回复
                case DEDU_COMMENT_REPLY://学会评论回复
                case CEDU_MORE_COMMENT://继续教育更多评论
                case DEDU_MORE_COMMENT://学会更多评论
                case CEDU_MORE_COMMENT_NEW://继续教育最新评论
                case DEDU_MORE_COMMENT_NEW://学会最新评论
                    // These types are cast to ArticleInfoRefCommentVo, unlike the two top-level
                    // types above, which hold EduPlatformCommentVo.
                    commentVo = (ArticleInfoRefCommentVo) adapter.vo();
                    if (commentVo.getServId().equals(ServShareData.loginInfoVo().servId)) {
                        percent = 1.0;
                        tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        percent = 0.5;
                        tv_delete.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        //点击外部关闭
        setDismissWhenTouchOuside(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {//恢复背景
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        // The hook aspect's before-advice runs on every click, before the button is handled.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1://复制
                // Copies from whichever value object bindEvent cached for this type; the toast
                // after the switch shows even when no case matched.
                switch (type) {
                    case CEDU_COMMENT://继续教育评论
                    case DEDU_COMMENT://学会评论
                        CommonUtil.copyText(activity, eduPlatformCommentVo.getContent());
                        break;
                    case CEDU_COMMENT_REPLY://继续教育评论回复
                    case DEDU_COMMENT_REPLY://学会评论回复
                    case CEDU_MORE_COMMENT://继续教育更多评论
                    case DEDU_MORE_COMMENT://学会更多评论
                    case CEDU_MORE_COMMENT_NEW://继续教育最新评论
                    case DEDU_MORE_COMMENT_NEW://学会最新评论
                        CommonUtil.copyText(activity, commentVo.getContent());
                        break;
                }
                ToastUtil.showToast(R.string.str_copy_tip);
                break;
            case R.id.tv_2://删除
                // Types 0 and 2 read commentId from the EduPlatformCommentVo field, and the rest
                // use the ArticleInfoRefCommentVo getter. Types 0, 1, 4 and 6 go to
                // deleteContinueEduComment; types 2, 3, 5 and 7 go to deleteDepartmentEduComment.
                switch (type) {
                    case CEDU_COMMENT://继续教育评论
                        // The id is placed in state.data before the delete call, since the delete
                        // methods take no arguments.
                        state.data.put("commentId", eduPlatformCommentVo.commentId);
                        deleteContinueEduComment();
                        break;
                    case DEDU_COMMENT://学会评论
                        state.data.put("commentId", eduPlatformCommentVo.commentId);
                        deleteDepartmentEduComment();
                        break;
                    case CEDU_COMMENT_REPLY://继续教育评论回复
                    case CEDU_MORE_COMMENT://继续教育更多评论
                    case CEDU_MORE_COMMENT_NEW://继续教育最新评论
                        state.data.put("commentId", commentVo.getCommentId());
                        deleteContinueEduComment();
                        break;
                    case DEDU_COMMENT_REPLY://学会评论回复
                    case DEDU_MORE_COMMENT://学会更多评论
                    case DEDU_MORE_COMMENT_NEW://学会最新评论
                        state.data.put("commentId", commentVo.getCommentId());
                        deleteDepartmentEduComment();
                        break;
                }
                break;
        }
        // Every button closes the popup, which fires the dismiss listener and restores the row
        // background.
        dismiss();
    }


    /**
     * 刷新更多评论页的评论列表
     */
    public void refreshEduData() {
        // Only types 4 to 7 change anything here. Types 4 and 5 remove list index currentPosition
        // and notify the same position; for example, 2 removes index 2 and notifies 2.
        if (type == CEDU_MORE_COMMENT || type == DEDU_MORE_COMMENT) {
            adapter.getList().remove(currentPosition);
            adapter.notifyItemRemoved(adapter.getList(), currentPosition);
            if (adapter.getList().size() == 0) {
                // When this list empties, its RecyclerView and divider hide. The whole pll_comment
                // block hides only if the new-comment list is also empty. The bundle must be
                // stored in state.data under VIEW.
                ArticleMoreCommentViewBundle viewBundle = (ArticleMoreCommentViewBundle) state.data.get("VIEW");
                viewBundle.rv_comment.setVisibility(View.GONE);
                viewBundle.pll_comment_line.setVisibility(View.GONE);
                if (((RecyclerViewAdapter) viewBundle.rv_new_comment.getAdapter()).getList().size() == 0) {
                    viewBundle.pll_comment.setVisibility(View.GONE);
                }
            }
            // Records in state.post that the comment data changed.
            state.post.put("IS_CHANGE", true);
        } else if (type == CEDU_MORE_COMMENT_NEW || type == DEDU_MORE_COMMENT_NEW) {
            // New-comment types remove index currentPosition - 1 but notify currentPosition; for
            // example, currentPosition 3 removes list index 2 and notifies position 3.
            adapter.getList().remove(currentPosition - 1);
            adapter.notifyItemRemoved(adapter.getList(), currentPosition);
            if (adapter.getList().size() == 0) {
                ArticleMoreCommentViewBundle viewBundle = (ArticleMoreCommentViewBundle) state.data.get("VIEW");
                viewBundle.rv_new_comment.setVisibility(View.GONE);
                viewBundle.pll_comment_line.setVisibility(View.GONE);
                // Mirror of the branch above: here the top-comment list decides whether the whole
                // block hides.
                if (((RecyclerViewAdapter) viewBundle.rv_comment.getAdapter()).getList().size() == 0) {
                    viewBundle.pll_comment.setVisibility(View.GONE);
                }
            }
            state.post.put("IS_CHANGE", true);
        }
    }


    @Override
    public View onCreatePopupView() {
        // Inflates popup_copy_delete, where tv_1 is copy and tv_2 is delete; bindEvent and
        // initAnimView both read from this view.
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

    @AopDispatcher(DeleteContinueEduCommentDispatcher.class)
    public void deleteContinueEduComment() {
        // Packs this popup and the join point as the closure state and passes the linked closure
        // to the dispatcher aspect; the removal itself is in deleteContinueEduCommentAction.
        JoinPoint joinPoint = Factory.makeJP(deleteContinueEduCommentStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteContinueEduCommentClosure(state).linkClosureAndJoinPoint(69648));
    }
    /**
     * Three-way split by type. Any type other than 0, 4 or 6 is treated as a reply and removed
     * from its parent's reply array. Type 0 is removed from this list, and the counters are
     * updated. Types 4 and 6 go to refreshEduData.
     */
    static final void deleteContinueEduCommentAction(EduCommentPopup eduCommentPopup, JoinPoint joinPoint) {
        //删除评论
        if (eduCommentPopup.type != EduCommentPopup.CEDU_COMMENT
                && eduCommentPopup.type != EduCommentPopup.CEDU_MORE_COMMENT
                && eduCommentPopup.type != EduCommentPopup.CEDU_MORE_COMMENT_NEW) {//确认是哪一级评论
            List refCommentArr = eduCommentPopup.adapter.upOneLevelData;
            // The parent sits at upOneLevelPosition - 1 in upOneLevelData: upOneLevelPosition 2
            // reads index 1, while the outer adapter is notified at position 2. The reply is
            // removed at currentPosition with no offset.
            EduPlatformCommentVo vo = (EduPlatformCommentVo) refCommentArr.get(eduCommentPopup.adapter.upOneLevelPosition - 1);
            vo.getRefCommentArr().remove(eduCommentPopup.currentPosition);
            // Writes the changed parent back and redraws only that parent row of the outer
            // recyclerView.
            refCommentArr.set(eduCommentPopup.adapter.upOneLevelPosition - 1, vo);
            ((RecyclerViewAdapter) eduCommentPopup.recyclerView.getAdapter()).notifyItemChanged(refCommentArr, eduCommentPopup.adapter.upOneLevelPosition);
        } else if (eduCommentPopup.type == EduCommentPopup.CEDU_COMMENT) {
            // Top-level rows are removed at currentPosition - 1 and notified at currentPosition;
            // for example, 4 removes index 3 and notifies position 4.
            eduCommentPopup.adapter.getList().remove(eduCommentPopup.currentPosition - 1);
            eduCommentPopup.adapter.notifyItemRemoved(eduCommentPopup.adapter.getList(), eduCommentPopup.currentPosition);
            if(ContextHandler.currentActivity() instanceof ContinueEduDetailActivity){
                ContinueEduDetailActivity continueEduDetailActivity = (ContinueEduDetailActivity) ContextHandler.currentActivity();
                // The comment-count view's tag must hold the count as an Integer; the new count is
                // one less, so a tag of 10 gives 9.
                continueEduDetailActivity.setCommentCount((Integer) continueEduDetailActivity.viewBundle.getThis().tvComment.getTag() - 1);
            }
            if(ContextHandler.currentFragment() instanceof LiveExchangeFragment){
                LiveExchangeFragment liveExchangeFragment = (LiveExchangeFragment)ContextHandler.currentFragment();
                // The live exchange page is given the adapter item count minus one.
                liveExchangeFragment.setNewCommentVisibility(eduCommentPopup.adapter.getItemCount()-1);
            }
        } else {
            // Only CEDU_MORE_COMMENT and CEDU_MORE_COMMENT_NEW can reach this branch.
            eduCommentPopup.refreshEduData();
        }
    }

    @AopDispatcher(DeleteDepartmentEduCommentDispatcher.class)
    public void deleteDepartmentEduComment() {
        // Same packing as deleteContinueEduComment, but with the department closure, whose run
        // calls deleteDepartmentEduCommentAction.
        JoinPoint joinPoint = Factory.makeJP(deleteDepartmentEduCommentStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] state = {this, joinPoint};
        weave.aopMethodInvoke(new DeleteDepartmentEduCommentClosure(state).linkClosureAndJoinPoint(69648));
    }
    /**
     * Same split for department types, but without the minus one: the parent is read at
     * upOneLevelPosition, and top-level rows are removed at currentPosition.
     */
    static final void deleteDepartmentEduCommentAction(EduCommentPopup eduCommentPopup, JoinPoint joinPoint) {
        //删除评论
        if (eduCommentPopup.type != EduCommentPopup.DEDU_COMMENT
                && eduCommentPopup.type != EduCommentPopup.DEDU_MORE_COMMENT
                && eduCommentPopup.type != EduCommentPopup.DEDU_MORE_COMMENT_NEW) {//确认是哪一级评论
            List refCommentArr = eduCommentPopup.adapter.upOneLevelData;
            // For example, upOneLevelPosition 2 reads and rewrites parent index 2 and notifies
            // position 2.
            EduPlatformCommentVo commentVo = (EduPlatformCommentVo) refCommentArr.get(eduCommentPopup.adapter.upOneLevelPosition);
            commentVo.getRefCommentArr().remove(eduCommentPopup.currentPosition);
            refCommentArr.set(eduCommentPopup.adapter.upOneLevelPosition, commentVo);
            ((RecyclerViewAdapter) eduCommentPopup.recyclerView.getAdapter()).notifyItemChanged(refCommentArr, eduCommentPopup.adapter.upOneLevelPosition);
        } else if (eduCommentPopup.type == EduCommentPopup.DEDU_COMMENT) {
            eduCommentPopup.adapter.getList().remove(eduCommentPopup.currentPosition);
            eduCommentPopup.adapter.notifyItemRemoved(eduCommentPopup.adapter.getList(), eduCommentPopup.currentPosition);
            // The current activity must be DepartmentEduDetailActivity; any other activity makes
            // this cast throw ClassCastException before the count is updated.
            DepartmentEduDetailActivity activity = (DepartmentEduDetailActivity) ContextHandler.currentActivity();
            // The new count is the Integer tag minus one, so a tag of 5 gives 4.
            activity.upDateCommentCount((Integer) activity.viewBundle.getThis().tvComment.getTag() - 1);
        } else {
            // Only DEDU_MORE_COMMENT and DEDU_MORE_COMMENT_NEW can reach this branch.
            eduCommentPopup.refreshEduData();
        }
    }
}
