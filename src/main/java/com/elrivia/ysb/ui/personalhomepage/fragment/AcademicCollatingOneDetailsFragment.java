/*
 * Shows one academic-space entry passed in through newInstance, together with its comment list,
 * and turns taps into calls on AcademicCollatingOneDetailsViewOper or navigation to other screens.
 * The constructor hook reads the arguments, stores the ownership flag, zone id and three views in
 * state.data, and initialises the view operator. Render sets up a vertical comment list, and mount
 * hands the entry to the operator and calls state.update(). Click and long-click handlers are
 * matched by view id through @InjectDispatcher annotations. The refresh hook reloads comments only
 * when the current activity's state carries an IS_CHANGE flag, and it goes through refreshComment
 * so the call passes through the dispatcher aspect.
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
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicCollatingOneDetailsViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleMoreCommentActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicContentDetailsAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingOneDetailsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.elrivia.ysb.view.dialog.ZoneDeleteDialog;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_academic_collating_one_details)
@MarkRefresh
public class AcademicCollatingOneDetailsFragment extends BaseFragment {

    // join point of refreshComment, used by the woven dispatcher aspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * 传递进来的文章详细数据
     */
    public AcademicSpaceListVo detailInfoVo;

    @InjectService
    public AcademicCollatingOneDetailsViewOper collatingOneDetailsViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;
    /**
     * Set by the companion component's fillViewBundle. getThis() yields the bundle whose view
     * fields, such as pll_comment_list and rclv_comment, the handlers read.
     */
    ViewBundle<AcademicCollatingOneDetailsViewBundle> viewBundle;
    /**
     * Fragment state: data holds values for the view operators, and post carries extras into the
     * next screen opened with ContextHandler.goForward.
     */
    State state;
    /**
     * Cast from getActivity() in constructor(), so the fragment must be hosted by
     * AcademicSpaceDetailsActivity or the cast throws.
     */
    private AcademicSpaceDetailsActivity activity;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer and builds the static join-point part that describes
     * refreshComment's execution, which refreshComment reuses on every call.
     */
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("AcademicCollatingOneDetailsFragment.java",
                AcademicCollatingOneDetailsFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshComment",
                "com.elrivia.ysb.ui.personalhomepage.fragment.AcademicCollatingOneDetailsFragment", "", "", "", "void"),
                251);
    }

    /**
     * Arguments are stored under "content" and FieldContent.isMyAcademicSpace, and constructor()
     * reads them back under the same keys, so both sides must change together.
     */
    public static AcademicCollatingOneDetailsFragment newInstance(AcademicSpaceListVo detailInfoVo, boolean isMyAcademicSpace) {
        AcademicCollatingOneDetailsFragment fragment = new AcademicCollatingOneDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", detailInfoVo);
        bundle.putBoolean(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = (AcademicSpaceDetailsActivity) getActivity();
        // detailInfoVo must not be null, because getServZoneId() below is called on it without a
        // check. A missing ownership flag defaults to true.
        detailInfoVo = (AcademicSpaceListVo) getArguments().getSerializable("content");
        boolean isMyAcademicSpace = getArguments().getBoolean(FieldContent.isMyAcademicSpace, true);
        state.data.put(FieldContent.isMyAcademicSpace, isMyAcademicSpace);
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());

        // The comment list, spread area and divider line are published in state.data under the
        // keys VIEW, VIEW_TWO and VIEW_THREE for code that reads them by key.
        state.data.put("VIEW", viewBundle.getThis().pll_comment_list);
        state.data.put("VIEW_TWO", viewBundle.getThis().pll_spread);
        state.data.put("VIEW_THREE", viewBundle.getThis().view_spread_comment_line);
        collatingOneDetailsViewOper.init(viewBundle.getThis(), referenceArticalAdapterViewOper);

    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The adapter set up here is the one refresh() later fetches from rclv_comment and casts
        // to RecyclerViewAdapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rclv_comment, AcademicContentDetailsAdapter.class, null);

    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // state.update() follows setData, so it runs only after the entry has been handed to the
        // operator.
        collatingOneDetailsViewOper.setData(detailInfoVo);
        state.update();

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_detail_head, R.id.tv_detail_name, R.id.tv_source_name, R.id.pll_content, R.id.iv_share_content})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_share_content:
                // The share view is filled before the popup opens. The popup callback ignores
                // isMine and calls requestChangeCloseMessage whatever its value.
                showSharePopup();
                SlideBottomPopup slideBottomPopup = new SlideBottomPopup(ContextHandler.currentActivity(), detailInfoVo, new SlideBottomPopup.ICallBack() {
                    @Override
                    public void callBack(boolean isMine) {
                        collatingOneDetailsViewOper.requestChangeCloseMessage();

                    }
                });
                slideBottomPopup.show();
                break;
            // Head image and name fall through to the same action.
            case R.id.iv_detail_head:
            case R.id.tv_detail_name:
                collatingOneDetailsViewOper.openPersonalDetail();
                break;
            case R.id.tv_source_name:
                collatingOneDetailsViewOper.clickSourceContent();
                break;
            case R.id.pll_content:
                collatingOneDetailsViewOper.clickContent();
                break;
            default:
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_like_read, R.id.iv_roll, R.id.ll_comment_content, R.id.tv_delete})
    @InjectIdentification
    void clickViewShowPrompt(View view) {
        switch (view.getId()) {
            case R.id.iv_like_read:
                collatingOneDetailsViewOper.likeAndRead(viewBundle.getThis(), view);
                break;
            case R.id.tv_delete:
                // The delete dialog is built with null and 0 and shown directly, without going
                // through the view operator.
                ZoneDeleteDialog zoneDeleteDialog = new ZoneDeleteDialog(ContextHandler.currentActivity(),null,0);
                zoneDeleteDialog.show();
                break;
            case R.id.iv_roll:
                collatingOneDetailsViewOper.clickToScroll();

                break;
            case R.id.ll_comment_content:
                // The last argument selects the comment mode: 0 here with no adapter, while
                // click() passes 1 for iv_show_more and 2 for fl_comment, each with the clicked
                // adapter.
                collatingOneDetailsViewOper.comment(ContextHandler.currentActivity(), null, viewBundle.getThis(), 0);
                break;

            default:
        }

    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_show_more, R.id.fl_comment})
    @InjectIdentification
    void click(RecyclerViewAdapter viewAdapter) {
        // No comment action happens for a missing entry or for one whose isCloseMessage() is true.
        // Ids other than the two below fall through both branches and do nothing.
        if (detailInfoVo == null || detailInfoVo.isCloseMessage()) {
            return;
        }
        int id = viewAdapter.clickView.getId();
        if (id == R.id.iv_show_more) {
            collatingOneDetailsViewOper.comment(ContextHandler.currentActivity(), viewAdapter, viewBundle.getThis(), 1);
            return;

        } else if (id == R.id.fl_comment) {
            collatingOneDetailsViewOper.comment(ContextHandler.currentActivity(), viewAdapter, viewBundle.getThis(), 2);
            return;

        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.biv_head, R.id.tv_comment_name, R.id.tv_reply_name, R.id.tv_name, R.id.pll_more_comment})
    void clickNoIdentification(RecyclerViewAdapter viewAdapter) {

        // Each branch below opens PersonalDetailActivity with servId and sourceType "1". tv_name
        // and tv_reply_name expect an ArticleInfoRefCommentVo row, while biv_head and
        // tv_comment_name expect an ArticleInfoCommentVo, so a row of the other type throws
        // ClassCastException. tv_reply_name takes getRefServId() instead of getServId().
        int i = viewAdapter.clickView.getId();
        if (i == R.id.tv_name) {
            state.post.put("servId", ((ArticleInfoRefCommentVo) viewAdapter.vo()).getServId());
            state.post.put("sourceType", "1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            return;

        } else if (i == R.id.tv_comment_name) {
            state.post.put("servId", ((ArticleInfoCommentVo) viewAdapter.vo()).getServId());
            state.post.put("sourceType", "1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            return;

        } else if (i == R.id.tv_reply_name) {
            state.post.put("servId", ((ArticleInfoRefCommentVo) viewAdapter.vo()).getRefServId());
            state.post.put("sourceType", "1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            return;

        } else if (i == R.id.biv_head) {
            state.post.put("servId", ((ArticleInfoCommentVo) viewAdapter.vo()).getServId());
            state.post.put("sourceType", "1");
            ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            return;

        } else if (i == R.id.pll_more_comment) {
            // Opens the full comment screen with the row, the zone id and type 1.
            // overridePendingTransition follows immediately, because it applies to the most recent
            // activity start.
            state.post.put(FieldContent.data, viewAdapter.vo());
            state.post.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
            state.post.put(FieldContent.type, 1);
            ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);


        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = R.id.tv_comment)
    void longClickView(View view) {
        // The popup is placed at touch coordinates kept in static fields of
        // AcademicSpaceDetailsActivity, not at the view's own position.
        CopyPopupWindow popWindow = new CopyPopupWindow(ContextHandler.currentActivity(), (TextView) view);
        popWindow.showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX, AcademicSpaceDetailsActivity.touchY);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.tv_comment, R.id.fl_comment})
    @InjectIdentification
    void adapterLongClick(RecyclerViewAdapter viewAdapter) {
        int id = viewAdapter.clickView.getId();
        if (id == R.id.tv_comment) {
            // The third argument is 8 for a tv_comment row and 9 for fl_comment. Any other id does
            // nothing.
            collatingOneDetailsViewOper.showCopyAndDeletDialog(viewAdapter, viewBundle.getThis().rclv_comment, 8);


        } else if (id == R.id.fl_comment) {
            collatingOneDetailsViewOper.showCopyAndDeletDialog(viewAdapter, viewBundle.getThis().rclv_comment, 9);

        }
    }

    /**
     * 显示分享界面
     */
    public void showSharePopup() {
        // Passes null as the source name when the entry has no source info.
        ZoneShareUtils.setShareView(ContextHandler.currentActivity(), viewBundle.getThis().pll_share_content,
                detailInfoVo.getZoneTypeDesc(), detailInfoVo.getCreateDatetime(),
                detailInfoVo.getSourceInfo() != null ? detailInfoVo.getSourceInfo().getServName() : null);
    }

    /**
     * Actual body of refreshComment. AcademicCollatingOneDetailsFragment$AjcClosure1 calls it with
     * the fragment and join point taken from its state array.
     */
    static final void refreshComment_aroundBody0(AcademicCollatingOneDetailsFragment fragment, JoinPoint point) {
        fragment.state.update();
    }

    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void refreshComment() {
        // Builds a join point from the static part prepared in ajc$preClinit, then packs the
        // fragment and join point into the closure state in the order the closure reads them.
        // DispatcherAspectWeave.aopMethodInvoke receives that closure, so state.update() is not
        // called directly here. @AopDispatcher names ZoneInfoCommentListDispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] state = {this, point};
        weave.aopMethodInvoke(new AcademicCollatingOneDetailsFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh(){
        // Reads the current activity's state, not this fragment's state field. IS_CHANGE is
        // removed before reloading so one change triggers one reload, and the adapter is put into
        // refresh state before refreshComment runs.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state.data.containsKey("IS_CHANGE")) {
            state.data.remove("IS_CHANGE");
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rclv_comment.getAdapter();
            adapter.setRefreshState();
            refreshComment();

        }

    }

}
