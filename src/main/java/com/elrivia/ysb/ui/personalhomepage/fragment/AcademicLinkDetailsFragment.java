/*
 * Shows one academic-space entry, given as an AcademicSpaceListVo in the arguments, together with
 * its comment list. Taps on the page and on comment rows become calls on
 * AcademicArticleDetailsViewOper or moves to other activities. The constructor reads the
 * arguments, stores the owner flag, zone id and three views in state.data, then initialises the
 * view oper. Render then sets up the vertical comment list, and mount hands the entry over and
 * calls state.update. Screen changes pass their values through state.post before
 * ContextHandler.goForward or response. Refresh consumes an IS_CHANGE flag and reloads comments
 * through refreshComment, whose body runs inside an AroundClosure under DispatcherAspectWeave.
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
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicArticleDetailsViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleMoreCommentActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicContentDetailsAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicArticleDetailsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.elrivia.ysb.view.dialog.ZoneDeleteDialog;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: {学术空间子页面}
 */
@InjectLayout(R.layout.activity_academic_article_details)
@MarkRefresh
public class AcademicLinkDetailsFragment extends BaseFragment {
    /**
     * Set by the component's fillViewBundle before the constructor runs; getThis() gives the
     * bundle whose views every handler here uses.
     */
    ViewBundle<AcademicArticleDetailsViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    public AcademicArticleDetailsViewOper articleDetailsViewOper;
    @InjectService
    ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;//引用文章
    /**
     * Read from the "content" argument; finishActivity and the adapter click guard treat null as
     * having no entry.
     */
    public AcademicSpaceListVo detailInfoVo;
    /**
     * data holds values for this page, and post carries values to the next screen before goForward
     * or response.
     */
    State state;
    /**
     * The cast in the constructor throws ClassCastException if this fragment is hosted by any
     * other activity.
     */
    private AcademicSpaceDetailsActivity activity;//Activity

    /**
     * The item is stored as Serializable under "content" and read back under the same key in the
     * constructor, so the two keys must stay equal.
     */
    public static AcademicLinkDetailsFragment newInstance(AcademicSpaceListVo item, boolean isMyAcademicSpace) {
        AcademicLinkDetailsFragment fragment = new AcademicLinkDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", item);
        bundle.putBoolean(FieldContent.isMyAcademicSpace, isMyAcademicSpace);//是否是空间主人
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = (AcademicSpaceDetailsActivity) getActivity();
        // Without a "content" argument detailInfoVo is null and the next getServZoneId call
        // throws, so instances must come from newInstance.
        detailInfoVo = (AcademicSpaceListVo) getArguments().getSerializable("content");
        // A missing flag defaults to true, so the page is then treated as the owner's.
        boolean isMyAcademicSpace = getArguments().getBoolean(FieldContent.isMyAcademicSpace, true);
        state.data.put(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
        state.data.put("VIEW", viewBundle.getThis().pll_comment_list);
        state.data.put("VIEW_TWO", viewBundle.getThis().pll_spread);
        state.data.put("VIEW_THREE", viewBundle.getThis().view_spread_comment_line);
        // Runs last, after state.data already holds the owner flag, zone id and views.
        articleDetailsViewOper.init(activity, viewBundle.getThis(), referenceArticalAdapterViewOper);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Builds the vertical comment list with AcademicContentDetailsAdapter and a null third
        // argument.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, AcademicContentDetailsAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The view oper gets the entry before state.update is called, so the update sees the
        // loaded data.
        articleDetailsViewOper.setData(detailInfoVo);
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        finishActivity();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_detail_head, R.id.tv_detail_name,  R.id.tv_source_name, R.id.pll_artical, R.id.iv_share_content})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_head:
            case R.id.tv_detail_name:
                //头像、姓名
                articleDetailsViewOper.oPenPersonalDetail();
                break;
            case R.id.pll_artical:
                //进入文章详情
                articleDetailsViewOper.enterDetail(view);
                break;
            case R.id.tv_source_name:
                //来源
                articleDetailsViewOper.clickSourceContent();
                break;
            // showSharePopup first fills pll_share_content with the entry's details, then the
            // bottom popup opens. Its callback ignores isDelete and always asks for the
            // close-message state to be changed.
            case R.id.iv_share_content:
                showSharePopup();
                new SlideBottomPopup(ContextHandler.currentActivity(), detailInfoVo, new SlideBottomPopup.ICallBack() {
                    @Override
                    public void callBack(boolean isDelete) {
                        articleDetailsViewOper.requestChangeCloseMessage();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_roll, R.id.iv_like_read, R.id.ll_comment_content, R.id.tv_delete})
    void clickViewShowPrompt(View view) {
        // There is no default branch, so an id outside these four does nothing.
        switch (view.getId()) {
            case R.id.iv_roll:
                //快速滚动到评论列表
                articleDetailsViewOper.clickToScroll();
                break;
            case R.id.iv_like_read:
                //点赞
                articleDetailsViewOper.likeAndRead(viewBundle.getThis(), view);
                break;
            case R.id.ll_comment_content:
                //底部评论
                articleDetailsViewOper.comment(ContextHandler.currentActivity(), null, viewBundle.getThis(), 0);
                break;
            case R.id.tv_delete:
                // The dialog is built with a null second argument and 0.
                ZoneDeleteDialog zoneDeleteDialog = new ZoneDeleteDialog(ContextHandler.currentActivity(), null, 0);
                zoneDeleteDialog.show();
                break;
        }
    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.fl_comment, R.id.iv_show_more})
    void click(RecyclerViewAdapter adapter) {
        // Row taps do nothing when there is no entry or the entry's isCloseMessage() is true.
        if (detailInfoVo == null || detailInfoVo.isCloseMessage()) {
            return;
        }
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                //评论点赞
                articleDetailsViewOper.comment(ContextHandler.currentActivity(), adapter, viewBundle.getThis(), 2);
                break;
            case R.id.iv_show_more:
                //回复
                articleDetailsViewOper.comment(ContextHandler.currentActivity(), adapter, viewBundle.getThis(), 1);
                break;
            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.biv_head, R.id.tv_name, R.id.tv_comment_name, R.id.pll_more_comment, R.id.tv_reply_name})
    void clickNoIdentification(RecyclerViewAdapter adapter) {
        // Each case casts adapter.vo() to a fixed type: tv_name and tv_reply_name expect
        // ArticleInfoRefCommentVo, while biv_head and tv_comment_name expect ArticleInfoCommentVo.
        // A row of the other type would throw ClassCastException.
        switch (adapter.clickView.getId()) {
            case R.id.tv_name:
                //评论过某人评论
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getServId());
                // All three profile links send the same sourceType "1" with the chosen servId.
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.biv_head:
            case R.id.tv_comment_name:
                //评论人
                state.post.put("servId", ((ArticleInfoCommentVo) adapter.vo()).getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_reply_name:
                //被评论人
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getRefServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.pll_more_comment:
                // The whole row object is passed on, together with the entry's zone id and type 1.
                state.post.put(FieldContent.data, adapter.vo());
                state.post.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
                state.post.put(FieldContent.type, 1);
                ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
                // Called right after goForward so the bottom-in animation applies to the
                // transition just started.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = R.id.tv_comment)//长点击文章正文
    void longClickView(View view) {
        // tv_comment must be a TextView for this cast. The popup is placed at the last touch point
        // kept in the static fields of AcademicSpaceDetailsActivity.
        CopyPopupWindow popupWindow = new CopyPopupWindow(ContextHandler.currentActivity(), (TextView) view);
        popupWindow.showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX, AcademicSpaceDetailsActivity.touchY);

    }

    @InjectIdentification
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_comment, R.id.fl_comment})//长点击评论
    void adapterLongClick(RecyclerViewAdapter adapter) {
        // The two ids differ only in the constant passed, 8 or 9; both act on the rclv_comment
        // list.
        switch (adapter.clickView.getId()) {
            case R.id.tv_comment:
                articleDetailsViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 8);
                break;
            case R.id.fl_comment:
                articleDetailsViewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 9);
                break;
        }
    }

    /**
     * finish当前activity前统一调用的方法
     */
    public void finishActivity() {
        // With an entry, the entry and state.data's "position" (null if never stored) go back
        // through ContextHandler.response. Without one, the activity just finishes.
        if (detailInfoVo != null) {
            state.post.put("content", detailInfoVo);
            state.post.put("position", state.data.get("position"));
            ContextHandler.response(state);
        } else {
            ContextHandler.finish();
        }
    }

    public void showSharePopup() {
        // The source name is passed as null when the entry has no source info; detailInfoVo itself
        // must not be null here.
        ZoneShareUtils.setShareView(ContextHandler.currentActivity(), viewBundle.getThis().pll_share_content, detailInfoVo.getZoneTypeDesc(), detailInfoVo.getCreateDatetime(), detailInfoVo.getSourceInfo() != null ? detailInfoVo.getSourceInfo().getServName() : null);
    }

    /**
     * Built once by preClinit in the static initializer, so it is set before any refreshComment
     * call.
     */
    private static JoinPoint.StaticPart refreshCommentJoinPoint = null;

    private static void preClinit() {
        Factory factory = new Factory("AcademicLinkDetailsFragment.java", AcademicLinkDetailsFragment.class);
        // Describes refreshComment as a public void, no-argument method-execution join point on
        // this class.
        refreshCommentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshComment", "com.elrivia.ysb.ui.personalhomepage.fragment.AcademicLinkDetailsFragment", "", "", "", "void"), 269);
    }

    /**
     * Holds refreshComment's actual work, which is a single state.update; it is reached only
     * through RefreshCommentClosure.
     */
    static final void doRefreshComment(final AcademicLinkDetailsFragment fragment, JoinPoint joinPoint) {
        fragment.state.update();
    }

    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void refreshComment() {
        // The join point uses this fragment as both this and target. The fragment and the join
        // point are packed into a closure that DispatcherAspectWeave runs, with the
        // ZoneInfoCommentListDispatcher annotation on this method.
        JoinPoint joinPoint = Factory.makeJP(refreshCommentJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        weave.aopMethodInvoke((new RefreshCommentClosure(new Object[]{this, joinPoint})).linkClosureAndJoinPoint(69648));
    }

    static {
        preClinit();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        State s = FluxHandler.getState(ContextHandler.currentActivity());
        if (s.data.containsKey("IS_CHANGE")) {
            // Removing the flag before reloading means a later refresh reloads again only if
            // something sets IS_CHANGE anew.
            s.data.remove("IS_CHANGE");
            ((RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter()).setRefreshState();
            refreshComment();
        }
    }
}
