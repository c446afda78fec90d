/*
 * Shows one academic-space entry and its comment list inside AcademicSpaceDetailsActivity.
 * newInstance packs the entry and an ownership flag into the arguments. The constructor step
 * unpacks them, puts the flag, the zone id and three views into state.data, and initialises
 * viewOper. render sets up a vertical comment list, and mount gives the entry to viewOper and
 * calls state.update. Clicks and long clicks are dispatched by view id to viewOper, popups,
 * dialogs or, through state.post, other activities. On refresh, an IS_CHANGE flag in the current
 * activity's state triggers refreshComment, which runs through DispatcherAspectWeave.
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
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicCollatingDetailsViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleMoreCommentActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicContentDetailsAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingDetailsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.elrivia.ysb.view.dialog.ZoneDeleteDialog;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_academic_collating_details)
@MarkRefresh
public class AcademicCollatingDetailsFragment extends BaseFragment {

    /**
     * Static description of the refreshComment execution. It is built once in ajc$preClinit, and
     * every call to refreshComment uses it to make a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Must be non-null before the constructor step, which writes into state.data. Click handlers
     * reuse it to pass extras through state.post.
     */
    State state;

    @InjectService
    public AcademicCollatingDetailsViewOper viewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    ViewBundle<AcademicCollatingDetailsViewBundle> viewBundle;

    @InjectService
    ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;

    /**
     * Cast from getActivity in the constructor step, so hosting this fragment in any other
     * activity throws ClassCastException.
     */
    private AcademicSpaceDetailsActivity activity;

    /**
     * The entry read from the arguments. Most handlers dereference it without a null check.
     */
    public AcademicSpaceListVo detailInfoVo;

    static {
        // Runs when the class is initialised, so ajc$tjp_0 is ready before any call to
        // refreshComment.
        ajc$preClinit();
    }

    // AspectJ join point setup for refreshComment
    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicCollatingDetailsFragment.java", AcademicCollatingDetailsFragment.class);
        // Tagged as a method execution of refreshComment. This is the join point that
        // refreshComment passes to the aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshComment",
                        "com.elrivia.ysb.ui.personalhomepage.fragment.AcademicCollatingDetailsFragment", "", "", "", "void"),
                251);
    }

    /**
     * The "content" key must match the key the constructor step reads. A null entry makes that
     * step throw at getServZoneId.
     */
    public static AcademicCollatingDetailsFragment newInstance(AcademicSpaceListVo academicSpaceListVo, boolean isMyAcademicSpace) {
        AcademicCollatingDetailsFragment fragment = new AcademicCollatingDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", academicSpaceListVo);
        bundle.putBoolean(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = (AcademicSpaceDetailsActivity) getActivity();
        detailInfoVo = (AcademicSpaceListVo) getArguments().getSerializable("content");
        // Defaults to true when the flag is absent from the arguments.
        boolean isMyAcademicSpace = getArguments().getBoolean(FieldContent.isMyAcademicSpace, true);
        state.data.put(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
        // The views are stored under the plain keys VIEW, VIEW_TWO and VIEW_THREE, so any reader
        // must use exactly these strings.
        state.data.put("VIEW", viewBundle.getThis().pll_comment_list);
        state.data.put("VIEW_TWO", viewBundle.getThis().pll_spread);
        state.data.put("VIEW_THREE", viewBundle.getThis().view_spread_comment_line);
        // Runs after the state entries are written, and receives the adapter service that
        // autowired created.
        viewOper.init(viewBundle.getThis(), referenceArticalAdapterViewOper);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Installs AcademicContentDetailsAdapter on rclv_comment. refresh later casts this
        // RecyclerView's adapter to RecyclerViewAdapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, AcademicContentDetailsAdapter.class, null);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The entry is handed to viewOper before state.update, so the update sees the filled-in
        // data.
        viewOper.setData(detailInfoVo);
        state.update();
    }

    //布局界面上点击事件的分发
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.iv_detail_head, R.id.tv_detail_name, R.id.tv_source_name, R.id.pll_content, R.id.iv_share_content})
    void clickView(View view) {
        // Avatar and name clicks share one branch that opens the personal detail page. Ids not
        // listed in the cases are ignored.
        switch (view.getId()) {
            case R.id.iv_detail_head:
            case R.id.tv_detail_name:
                viewOper.openPersonalDetail();
                break;
            case R.id.tv_source_name:
                viewOper.clickSourceContent();
                break;
            case R.id.pll_content:
                viewOper.clickContent();
                break;
            case R.id.iv_share_content:
                // Prepares the share view first, then shows the bottom popup. Its callback ignores
                // the boolean and always calls requestChangeCloseMessage.
                showSharePopup();
                new SlideBottomPopup(ContextHandler.currentActivity(), detailInfoVo, new SlideBottomPopup.ICallBack() {
                    @Override
                    public void callBack(boolean v) {
                        viewOper.requestChangeCloseMessage();

                    }
                }).show();
                break;
        }
    }

    //布局界面上点击事件的分发(需要查阅权限)
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,
            id = {R.id.ll_comment_content, R.id.iv_roll, R.id.tv_delete, R.id.iv_like_read})
    @InjectIdentification
    void clickViewShowPrompt(View view) {
        // Dispatches the four ids that the component routes here. An unlisted id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_roll:
                viewOper.clickToScroll();
                break;
            case R.id.iv_like_read:
                viewOper.likeAndRead(viewBundle.getThis(), view);
                break;
            case R.id.ll_comment_content:
                // Passes no adapter and mode 0. The adapter clicks below pass the adapter with
                // mode 1 or 2.
                viewOper.comment(ContextHandler.currentActivity(), null, viewBundle.getThis(), 0);
                break;
            case R.id.tv_delete:
                new ZoneDeleteDialog(ContextHandler.currentActivity(), null, 0).show();
                break;
        }
    }

    //Adapter里点击事件的分发(需要查阅权限)
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_show_more, R.id.fl_comment})
    @InjectIdentification
    void click(RecyclerViewAdapter adapter) {
        // Adapter clicks are ignored entirely when the entry is missing or isCloseMessage is true.
        // For example, a tap on fl_comment with messages closed does nothing.
        if (detailInfoVo != null && !detailInfoVo.isCloseMessage()) {
            switch (adapter.clickView.getId()) {
                case R.id.iv_show_more:
                    // Apart from the mode argument, 1 here and 2 for fl_comment, the two calls are
                    // identical.
                    viewOper.comment(ContextHandler.currentActivity(), adapter, viewBundle.getThis(), 1);
                    break;
                case R.id.fl_comment:
                    viewOper.comment(ContextHandler.currentActivity(), adapter, viewBundle.getThis(), 2);
                    break;
            }
        }
    }

    //Adapter里点击事件的分发(不需要查阅权限)
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = {R.id.pll_more_comment, R.id.tv_comment_name, R.id.tv_name, R.id.tv_reply_name, R.id.biv_head})
    void clickNoIdentification(RecyclerViewAdapter adapter) {
        // The adapter's vo type depends on the id: ArticleInfoCommentVo for tv_comment_name and
        // biv_head, and ArticleInfoRefCommentVo for tv_reply_name and tv_name. Casting the wrong
        // one throws ClassCastException.
        switch (adapter.clickView.getId()) {
            case R.id.tv_comment_name:
            case R.id.biv_head:
                state.post.put("servId", ((ArticleInfoCommentVo) adapter.vo()).getServId());
                // sourceType is passed as the string "1" in all three profile-opening branches.
                // Only servId differs between them.
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.pll_more_comment:
                state.post.put(FieldContent.data, adapter.vo());
                state.post.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
                state.post.put(FieldContent.type, 1);
                ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
                // The custom animation is set on the current activity right after navigating. The
                // other branches keep the default transition.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.tv_reply_name:
                // A reply-name click opens the referenced commenter through getRefServId. A
                // tv_name click uses getServId on the same type.
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getRefServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
            case R.id.tv_name:
                state.post.put("servId", ((ArticleInfoRefCommentVo) adapter.vo()).getServId());
                state.post.put("sourceType", "1");
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                break;
        }
    }

    //长按分发
    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = {R.id.tv_comment})
    void longClickView(View view) {
        // The cast to TextView holds because only tv_comment is routed here.
        CopyPopupWindow copyPopupWindow = new CopyPopupWindow(ContextHandler.currentActivity(), (TextView) view);
        // The popup is placed at the last touch position, which AcademicSpaceDetailsActivity keeps
        // in static fields.
        copyPopupWindow.showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX, AcademicSpaceDetailsActivity.touchY);
    }

    //Adapter长按分发
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_comment, R.id.fl_comment})
    @InjectIdentification
    void adapterLongClick(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.tv_comment:
                // The two branches differ only in the code passed, 8 for tv_comment and 9 for
                // fl_comment.
                viewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 8);
                break;
            case R.id.fl_comment:
                viewOper.showCopyAndDeletDialog(adapter, viewBundle.getThis().rclv_comment, 9);
                break;
        }
    }


    public void showSharePopup() {
        // The source name is passed as null when getSourceInfo is null. detailInfoVo itself must
        // be non-null.
        ZoneShareUtils.setShareView(ContextHandler.currentActivity(), viewBundle.getThis().pll_share_content, detailInfoVo.getZoneTypeDesc(), detailInfoVo.getCreateDatetime(), detailInfoVo.getSourceInfo() != null ? detailInfoVo.getSourceInfo().getServName() : null);
    }

    /**
     * The real body of refreshComment. It only calls state.update and is reached through the
     * closure's run.
     */
    static final void refreshComment_aroundBody0(AcademicCollatingDetailsFragment fragment, JoinPoint joinPoint) {
        fragment.state.update();
    }

    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void refreshComment() {
        // Builds the join point and wraps the fragment and join point in a closure for the weave.
        // state.update happens only if aopMethodInvoke runs that closure.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new AcademicCollatingDetailsFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // This local state comes from the current activity and shadows the fragment's own state
        // field.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state.data.containsKey("IS_CHANGE")) {
            // The flag is removed before refreshing, so each IS_CHANGE causes exactly one comment
            // refresh. Later refresh calls do nothing until the flag is set again.
            state.data.remove("IS_CHANGE");

            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter();
            // The adapter is put into its refresh state before refreshComment triggers the update.
            adapter.setRefreshState();
            refreshComment();
        }
    }
}
