/*
 * Shows one academic-space entry with its comment list inside AcademicSpaceDetailsActivity and
 * routes the screen's taps, mostly to AcademicContentDetailViewOper. newInstance stores the entry
 * and an own-space flag in the arguments, and constructor() moves them into the shared State.
 * render() then sets up the comment list, and mount() fills the view through the self or other
 * variant chosen by that flag. Clicks on the layout and on list rows are sorted by view id in
 * switch statements; most either call viewOper or fill state.post before opening another screen
 * through ContextHandler.goForward. refresh() calls refreshComment once whenever the activity's
 * State carries IS_CHANGE, and refreshComment hands its body to DispatcherAspectWeave as a
 * closure.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicContentDetailViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailPraiseActivity;
import com.elrivia.ysb.ui.article.activity.ArticleMoreCommentActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicContentDetailsAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.ContentDetailViewBundle;
import com.elrivia.ysb.view.dialog.ZoneDeleteDialog;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.fragment_academic_content_detail)
@MarkRefresh
public class AcademicContentDetailsFragment extends BaseFragment {
    /**
     * refreshComment 的切点静态信息
     */
    private static JoinPoint.StaticPart refreshCommentStaticPart;
    /**
     * Read from the "content" argument in constructor(). It must not be null there, since its
     * servZoneId is read at once.
     */
    public AcademicSpaceListVo detailInfoVo;
    /**
     * Set by AcademicContentDetailsFragment$project$component.fillViewBundle before constructor()
     * runs; every handler here reaches its views through getThis().
     */
    ViewBundle<ContentDetailViewBundle> viewBundle;
    /**
     * Created by the component's autowired, which also passes it to FluxHandler.stateCopy;
     * constructor() then calls its init with the view bundle.
     */
    @InjectService
    public AcademicContentDetailViewOper viewOper;
    /**
     * 适配器方法
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;
    /**
     * data keeps values for this screen: the own-space flag, servZoneId, isCreateDatetimeAsc and
     * three views. post collects values for the next screen and travels with the State into
     * ContextHandler.goForward.
     */
    State state;
    /**
     * Set in constructor(); the cast throws ClassCastException if another activity hosts this
     * fragment. longClickView reads its touchX and touchY.
     */
    private AcademicSpaceDetailsActivity activity;

    static {
        initStaticParts();
    }

    /**
     * Builds the static part for the execution of refreshComment once, at class load, so each
     * refreshComment call only needs Factory.makeJP to add the fragment as this and target.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AcademicContentDetailsFragment.java", AcademicContentDetailsFragment.class);
        refreshCommentStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshComment",
                        "com.elrivia.ysb.ui.personalhomepage.fragment.AcademicContentDetailsFragment", "", "", "", "void"), 269);
    }

    /**
     * Arguments go into a Bundle so they survive Android recreating the fragment, and
     * constructor() reads them back under the same two keys. For example, newInstance(vo, false)
     * leads mount() to setOtherZoneData(vo).
     */
    public static AcademicContentDetailsFragment newInstance(AcademicSpaceListVo detailInfoVo, boolean isMyAcademicSpace) {
        AcademicContentDetailsFragment fragment = new AcademicContentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", detailInfoVo);
        bundle.putBoolean(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = (AcademicSpaceDetailsActivity) getActivity();
        detailInfoVo = (AcademicSpaceListVo) getArguments().getSerializable("content");
        // Falls back to true when the key is absent from the arguments.
        boolean isMyAcademicSpace = getArguments().getBoolean(FieldContent.isMyAcademicSpace, true);
        state.data.put(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
        state.data.put(FieldContent.isCreateDatetimeAsc, true);
        // Stored under VIEW, VIEW_TWO and VIEW_THREE; nothing in this class reads them back, so
        // these keys must match whatever code reads this State.
        state.data.put("VIEW", viewBundle.getThis().pll_comment_list);
        state.data.put("VIEW_TWO", viewBundle.getThis().pll_spread);
        state.data.put("VIEW_THREE", viewBundle.getThis().view_spread_comment_line);
        viewOper.init(viewBundle.getThis(),referenceArticalAdapterViewOper);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
        // After this call, refresh() expects rclv_comment's adapter to be a RecyclerViewAdapter,
        // because it casts the adapter to that type.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, AcademicContentDetailsAdapter.class,null);
    }

    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // Reads the flag stored by constructor(), so constructor() must run before mount().
        if (((boolean) state.data.get(FieldContent.isMyAcademicSpace))) {
            viewOper.setSelfZoneData(detailInfoVo);
        } else {
            viewOper.setOtherZoneData(detailInfoVo);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_detail_head
            , R.id.tv_detail_name
            , R.id.iv_detail_image
            , R.id.iv_detail_image_two
            , R.id.tv_source_name
            , R.id.pll_shade
            , R.id.tv_detail_content
            , R.id.iv_share_content
    })
    void clickView(View view) {
        // Some ids share a branch: the avatar and the name both open the person detail, and both
        // images go to clickOnePhoto, which receives the tapped view itself.
        switch (view.getId()) {
            case R.id.iv_detail_head:
            case R.id.tv_detail_name:
                viewOper.openPersonDetail();
                break;
            case R.id.iv_detail_image:
            case R.id.iv_detail_image_two:
                viewOper.clickOnePhoto(view);
                break;
            case R.id.tv_source_name:
                viewOper.clickSourceContent();
                break;
            case R.id.pll_shade:
            case R.id.tv_detail_content:
                viewOper.enterSourceAcademicSpace();
                break;
            case R.id.iv_share_content:
                // The share button does two things: it calls viewOper.showSharePopup(), and it
                // shows a SlideBottomPopup for detailInfoVo whose callback calls
                // requestChangeCloseMessage whatever its refresh value.
                showSharePopup();
                new SlideBottomPopup(ContextHandler.currentActivity(), detailInfoVo, new SlideBottomPopup.ICallBack() {
                    @Override
                    public void callBack(boolean refresh) {
                        viewOper.requestChangeCloseMessage();
                    }
                }).show();
                break;
        }
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_like_read
            , R.id.ll_comment_content
            , R.id.iv_roll
            , R.id.iv_spread
            , R.id.tv_more_spread
            , R.id.tv_delete})
    void clickViewShowPrompt(View view) {
        switch (view.getId()) {
            case R.id.iv_like_read:
                viewOper.oPenLikeAndReadPopupWindow(viewBundle.getThis(), view);
                break;
            case R.id.ll_comment_content:
                // The adapter is null and the last argument is 0 because this tap comes from the
                // fragment's own comment bar, not from a list row; click() below passes the row's
                // adapter with 1 or 2.
                viewOper.comment(ContextHandler.currentActivity(), null, viewBundle.getThis(), 0);
                break;
            case R.id.iv_roll:
                viewOper.clickToScroll();
                break;
            case R.id.iv_spread:
                viewOper.setSpread(detailInfoVo);
                break;
            case R.id.tv_more_spread:
                // servZoneId is copied from state.data, where constructor() stored it, and goes
                // into state.post with type 1 before the praise screen opens.
                state.post.put(FieldContent.servZoneId, state.data.get(FieldContent.servZoneId));
                state.post.put(FieldContent.type, 1);
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state,false);
                break;
            case R.id.tv_delete:
                new ZoneDeleteDialog(ContextHandler.currentActivity(), null, 0).show();
                break;
        }
    }
    /**
     * 子条目点击事件
     */
    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_show_more, R.id.fl_comment})
    void click(RecyclerViewAdapter adapter) {
        // Nothing opens for a missing entry, or for one whose isCloseMessage() is true.
        if (detailInfoVo == null || detailInfoVo.isCloseMessage()) {
            return;
        }
        switch (adapter.clickView.getId()) {
            //更多评论
            case R.id.iv_show_more:
                viewOper.comment(ContextHandler.currentActivity(), adapter, viewBundle.getThis(), 1);
                break;
            //评论回复
            case R.id.fl_comment:
                viewOper.comment(ContextHandler.currentActivity(), adapter, viewBundle.getThis(), 2);
                break;
        }
    }
    /**
     * 子条目点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.biv_head, R.id.tv_comment_name, R.id.tv_name, R.id.tv_reply_name, R.id.pll_more_comment})
    void clickNoIdentification(RecyclerViewAdapter adapter) {
        // The vo type depends on the tapped id: rows for tv_comment_name and biv_head hold
        // ArticleInfoCommentVo, rows for tv_name and tv_reply_name hold ArticleInfoRefCommentVo,
        // and a wrong pairing throws ClassCastException. Each profile branch puts servId and the
        // String "1" as sourceType into state.post.
        switch (adapter.clickView.getId()) {
            case R.id.pll_more_comment:
                state.post.put(FieldContent.data, adapter.vo());
                state.post.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
                state.post.put(FieldContent.type, 1);
                ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
                // Comes right after goForward because Android applies a pending transition to the
                // activity change that was just started.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.tv_comment_name:
                state.post.put("servId", ((ArticleInfoCommentVo) adapter.vo()).getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class,false, state);
                break;
            case R.id.tv_name:
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class,false, state);
                break;
            case R.id.tv_reply_name:
                // Takes getRefServId rather than getServId, so the profile opened belongs to the
                // reply target.
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getRefServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class,false, state);
                break;
            case R.id.biv_head:
                state.post.put("servId", ((ArticleInfoCommentVo) adapter.vo()).getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false,state);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = {R.id.tv_comment, R.id.tv_detail_content})
    void longClickView(View view) {
        // The cast holds only if both tv_comment and tv_detail_content are TextViews. The popup
        // appears at the host activity's stored touchX and touchY.
        new CopyPopupWindow(ContextHandler.currentActivity(), (TextView) view).showPopWindowForTouchLocation(activity.touchX, activity.touchY);
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_comment, R.id.fl_comment})
    void adapterLongClick(RecyclerViewAdapter adapter) {
        // Both branches call showCopyAndDeletDialog on rclv_comment and differ only in its last
        // argument.
        switch (adapter.clickView.getId()) {
            case R.id.tv_comment:
                viewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 8);
                break;
            case R.id.fl_comment:
                viewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 9);
                break;
        }
    }

    /**
     * 刷新评论的实际逻辑，由切面闭包调用
     */
    static final void refreshComment_aroundBody0(AcademicContentDetailsFragment fragment, JoinPoint joinPoint) {
        // Reached from AcademicContentDetailsFragment$AjcClosure1.run, which unpacks the fragment
        // and join point from its state; the join point goes unused here.
        fragment.state.update();
    }

    /**
     * Wraps the fragment and a fresh join point into a closure and hands it to
     * DispatcherAspectWeave, so state.update() runs only when the aspect runs that closure.
     */
    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void refreshComment() {
        JoinPoint joinPoint = Factory.makeJP(refreshCommentStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AcademicContentDetailsFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The flag is removed before refreshComment, so it is consumed once. For example, if
        // IS_CHANGE is set and two refresh cycles follow, refreshComment runs on the first cycle
        // only.
        State activityState = FluxHandler.getState(ContextHandler.currentActivity());
        if (activityState.data.containsKey("IS_CHANGE")) {
            activityState.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter()).setRefreshState();
            refreshComment();
        }
    }

    /**
     * Same call the share button makes before showing its SlideBottomPopup.
     */
    public void showSharePopup() {
        viewOper.showSharePopup();
    }
}
