/*
 * Drives the attention feed screen: it wires pull-to-refresh and paging to the list adapter,
 * auto-plays advert videos once scrolling stops, and handles like, spread and comment actions for
 * four item kinds, "ARTICLE", "ZONE", "SPREADPLAN" and "EDUCONTENT". An action starts in a popup
 * or comment dialog, which writes its parameters into state.data and then calls a method annotated
 * with @AopDispatcher. That method reads its operation result from state, edits the matching item
 * in the adapter's list in place and calls notifyItemChanged. init must run first, because it sets
 * viewBundle, framesetActivity and loginInfoVo, which almost every other method reads. A ZONE
 * spread or comment whose result carries a trade number goes on to queryZonePackageInfo.
 */
package com.elrivia.ysb.service.viewoper.reference;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.push.BaseMessagePushVo;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.ArticleSpecialCommentVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.AttentionQuestionInfoVo;
import com.elrivia.ysb.model.vo.EduContentInfoVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.CancleAdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferenceCancelPraiseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.AcademicConferencePraiseDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CancelPlatformSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancleZoneSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneScholarshipPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.CancelArticleLikeDispatcher;
import com.elrivia.ysb.ui.frameset.bundle.AttentionChannelViewBundle;
import com.elrivia.ysb.ui.frameset.fragment.AttentionChannelFragment;
import com.elrivia.ysb.ui.frameset.fragment.ReferenceItemFragment;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.dialog.ZonePackageDialog;
import com.elrivia.ysb.view.popupwindow.CollectAndForwardPopup;
import com.elrivia.ysb.view.popupwindow.CollectPopupWindow;
import com.elrivia.ysb.view.popupwindow.CommentPopupWindow;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;

import java.util.ArrayList;
import java.util.List;

public class AttentionChannelViewOper {
    /**
     * Views of the attention screen, set in init: the refresh layout and its header, the
     * RecyclerView, and the outer scroll view whose touches drive video playback.
     */
    private AttentionChannelViewBundle viewBundle;
    /**
     * Shared store between this class and its dispatchers. Callers put request values into
     * state.data right before calling an annotated method, and the annotated methods read their
     * results through state.getOperationData. Because the map is shared, keys left over from an
     * earlier call stay in it unless they are overwritten or removed.
     */
    State state;
    /**
     * Captured once in init. Its servId is how every like, spread and comment method finds the
     * current user's own entry in an item's lists.
     */
    private LoginInfoVo loginInfoVo;
    private boolean isRequestLike;
    /**
     * Replaced with a new popup on each showCopyAndDeleteDialog call.
     */
    private CopyAndDeletPopup copyAndDeletPopup;
    /**
     * Replaced with a new popup on each showCollectDialog call.
     */
    private CollectPopupWindow collectPopupWindow;
    /**
     * Used as the Context for popups and dialogs, and its class name prefixes every CommentDialog
     * key.
     */
    private FramesetActivity framesetActivity;

    /**
     * Must be called before any other instance method. It stores the bundle and activity, reads
     * the login info, and installs the refresh, load-more and scroll-touch listeners.
     */
    public void init(AttentionChannelFragment view, AttentionChannelViewBundle viewBundle, FramesetActivity framesetActivity) {
        loginInfoVo = ServShareData.loginInfoVo();
        this.viewBundle = viewBundle;
        this.framesetActivity = framesetActivity;
        // The RecyclerView gives up focus and nested scrolling, so the outer scroll view does the
        // scrolling. The video logic below depends on that, because it watches the scroll view's
        // scrollY.
        viewBundle.recyclerView.setFocusable(false);
        viewBundle.recyclerView.setFocusableInTouchMode(false);
        viewBundle.recyclerView.setNestedScrollingEnabled(false);
        viewBundle.classicsHeader.setTipText(R.string.str_attention_refresh_hint);
        // Pull-to-refresh reloads through the adapter. Any exception from the refresh call is
        // swallowed, so load-more is still re-enabled and the red point is still cleared even when
        // the refresh fails or there is no adapter.
        viewBundle.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                if (viewBundle.recyclerView.getAdapter() != null) {
                    ((RecyclerViewAdapter)viewBundle.recyclerView.getAdapter()).refresh(refreshLayout);
                }
            } catch (Exception ex) {

            }
            // Turned back on at every refresh, so a new first page can be followed by more pages.
            viewBundle.smartRefreshLayout.setEnableLoadmore(true);
            view.removeRedPoint();
        });
        // Load-more casts the adapter with no null check, so it assumes the adapter is set by the
        // time the user can page.
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            ((RecyclerViewAdapter) viewBundle.recyclerView.getAdapter()).paging(refreshLayout);
        });
        // On finger-up, this listener polls the scroll view every 5 ms until scrollY stops
        // changing. It then calls scrollStop to start a visible advert video. Each poll also stops
        // the current video if it has scrolled out of view.
        viewBundle.scrollview.setOnTouchListener(new View.OnTouchListener() {
            // Last sampled scroll offset. It starts at 0 and keeps its value between gestures.
            private int lastY = 0;
            // Marks the polling messages, so handleMessage reacts only to messages it scheduled
            // itself.
            private int touchEventId = -9983761;
            // Created without a Looper argument, so it posts to the looper of the thread that runs
            // init.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Checked on every tick, not only at the end, so a video that leaves the
                        // screen stops while the list is still moving.
                        if (JzvdMgr.getCurrentJzvd() != null && !isVisible(JzvdMgr.getCurrentJzvd())) {
                            videoPlayStop();
                        }
                        // Example: a finger lifts at scrollY 300 with lastY 0. The first tick sees
                        // 0 != 300, so it sets lastY to 300 and schedules another tick. If the
                        // next tick still reads 300, scrolling has ended and scrollStop runs.
                        // While the offset keeps changing, the chain reschedules itself every 5
                        // ms.
                        if (lastY == scrollView.getScrollY()) {
                            //停止滚动了
                            scrollStop();
                        } else {
                            // Schedules the next sample before lastY is updated. The order does
                            // not matter, because the message is only handled after this method
                            // returns.
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP starts polling. A fling keeps moving after the finger lifts, so
                // sampling has to begin there.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //判断手指抬起时
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returns false so the scroll view still gets the event and scrolls normally.
                return false;
            }
        });
    }

    /**
     * Walks the adapter's items in order and starts the first visible "SPREADPLAN" advert whose
     * item view has a visible video player. It returns right after starting one, so at most one
     * video is started per call. Items of other kinds, and adverts with another show type, are
     * skipped.
     */
    public void scrollStop() {
        RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.recyclerView.getAdapter();
        if (recyclerViewAdapter != null) {
            for (int i = 0; i < recyclerViewAdapter.getItemCount(); i++) {
                // When i passes the number of laid-out children, getChildAt returns null, and
                // isVisible treats null as not visible.
                View childView = viewBundle.recyclerView.getLayoutManager().getChildAt(i);
                boolean b = isVisible(childView);
                if (b) {
                    AttentionListVo attentionVo = (AttentionListVo) recyclerViewAdapter.getList().get(i);
                    if ("SPREADPLAN".equals(attentionVo.concernType)) {
                        AdvertInfoVo advertInfo = attentionVo.advertInfo;
                        // "FULL_VIDEO" and "BASE_VIDEO" adverts keep their player under different
                        // view ids. The player itself must also be on screen, not just its row.
                        if ("FULL_VIDEO".equals(advertInfo.getAdvertShowType())) {
                            AdvVideoPlayer player = childView.findViewById(R.id.adv_full_player);
                            if (isVisible(player)) {
                                this.videoPlayStart(player);
                                return;
                            }
                        } else if ("BASE_VIDEO".equals(advertInfo.getAdvertShowType())) {
                            AdvVideoPlayer player = childView.findViewById(R.id.adv_base_player);
                            if (isVisible(player)) {
                                this.videoPlayStart(player);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When another video with a different URL is current, all videos are released first, but only
     * on Wi-Fi. Without Wi-Fi the current video is left alone. In both cases the given player is
     * then asked to auto-start.
     */
    private void videoPlayStart(AdvVideoPlayer player) {
        if (JzvdMgr.getCurrentJzvd() != null
                && JzvdMgr.getCurrentJzvd().jzDataSource != null
                && JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())
                && !JzvdMgr.getCurrentJzvd().getCurrentUrl().equals(player.getCurrentUrl())) {
            if (JZUtils.isWifiConnected(framesetActivity)) {
                Jzvd.releaseAllVideos();
            }
        }
        player.autoStartVideo();
    }

    /**
     * Releases every video when a current player exists and its data source contains its own
     * current URL. Otherwise nothing happens.
     */
    public void videoPlayStop() {
        if (JzvdMgr.getCurrentJzvd() != null
                && JzvdMgr.getCurrentJzvd().jzDataSource != null
                && JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * True when any part of the view is on screen. getLocalVisibleRect returns false for a view
     * that is fully clipped. A null view counts as not visible.
     */
    private boolean isVisible(View view) {
        if (view != null) {
            Rect rect = new Rect();
            return view.getLocalVisibleRect(rect);
        }
        return false;
    }

    /**
     * Opens the action popup for the item the adapter reports as clicked, adapter.vo(). The popup
     * is first set to show the item's current like or spread state. Comment clicks open the
     * comment dialog for that item kind, and like clicks toggle like or spread through the
     * annotated methods.
     */
    public void showPopWindow(RecyclerView recyclerView, RecyclerViewAdapter recyclerViewAdapter) {
        Context context = ContextHandler.currentActivity();
        // The same list object is later handed to the set and cancel methods, so they edit the
        // adapter's own data in place.
        List<AttentionListVo> attentionListVos = recyclerViewAdapter.getList();
        AttentionListVo attentionVo = (AttentionListVo) recyclerViewAdapter.vo();
        ArticleListVo articleInfo = attentionVo.articleInfo;
        AttentionQuestionInfoVo questionInfo = attentionVo.questionInfo;
        AdvertInfoVo advertInfo = attentionVo.advertInfo;
        EduContentInfoVo eduContentInfo = attentionVo.eduContentInfo;
        CommentPopupWindow commentPopupWindow = new CommentPopupWindow(framesetActivity);
        // A switch on a null String throws NullPointerException. A concernType that matches no
        // case leaves the popup with its default state.
        switch (attentionVo.concernType) {

            case "ARTICLE":
                //处理点赞、取消点赞逻辑
                commentPopupWindow.setLike(articleInfo.isLike);
                break;
            case "ZONE":
                // The second argument is true when the current user's servId equals the question's
                // servId, that is, when the user owns the zone item.
                commentPopupWindow.setSpread(questionInfo.isSpread, ServShareData.loginInfoVo().servId.equals(questionInfo.servId));
                break;
            case "SPREADPLAN":
                commentPopupWindow.setLike(advertInfo.isLike);
                break;
            case "EDUCONTENT":
                // Academic conference albums are liked, and all other educational content is
                // spread. The same split is used again in both directions of onLikeClick.
                if ("ACADEMIC_CONFERENCE_ALBUM".equals(eduContentInfo.getType())) {
                    commentPopupWindow.setLike(eduContentInfo.isLike, false);
                } else {
                    commentPopupWindow.setSpread(eduContentInfo.isSpread);
                }
                break;
        }
        commentPopupWindow.setOnCommentPopupClickListener(new CommentPopupWindow.OnCommentPopupClickListener() {
            @Override
            public void onCommentClick(View v) {
                // -1 as the comment position means a top-level comment rather than a reply.
                // str_comment2 is the dialog hint.
                switch (attentionVo.concernType) {
                    case "ARTICLE":
                        showArticleCommentDialog(recyclerView, recyclerViewAdapter.getList(), recyclerViewAdapter.position, -1, context.getString(R.string.str_comment2));
                        break;
                    case "ZONE":
                        showQuestionCommentDialog(recyclerView, recyclerViewAdapter.getList(), recyclerViewAdapter.position, -1, context.getString(R.string.str_comment2));
                        break;
                    case "SPREADPLAN":
                        showAdvertiseCommentDialog(recyclerView, recyclerViewAdapter.getList(), recyclerViewAdapter.position, -1, context.getString(R.string.str_comment2));
                        break;
                    case "EDUCONTENT":
                        showEduCommentDialog(recyclerView, recyclerViewAdapter.getList(), recyclerViewAdapter.position, -1, context.getString(R.string.str_comment2));
                        break;
                }

            }

            @Override
            public void onLikeClick(View v, TextView tv_praise) {
                // The tag on v is read as 1 for active (liked or spread) and 0 for inactive. Each
                // branch flips the tag and the label text before the request, so the popup updates
                // at once. The list item is updated later, inside the annotated method. Any other
                // tag value does nothing.
                switch ((int) v.getTag()) {
                    case 1:
                        //点赞变取消
                        v.setTag(0);
                        switch (attentionVo.concernType) {
                            case "ARTICLE":
                                tv_praise.setText(context.getString(R.string.str_praise_two));
                                //取消点赞逻辑
                                state.data.put("articleId", articleInfo.getArticleId());
                                cancelLike(attentionListVos, recyclerViewAdapter.position, recyclerViewAdapter);
                                break;
                            case "ZONE":
                                tv_praise.setText(context.getResources().getString(R.string.str_spread));
                                //取消分享逻辑
                                state.data.put(FieldContent.servZoneId, questionInfo.servZoneId);
                                cancelZoneSpread(recyclerViewAdapter, recyclerViewAdapter.position);
                                break;
                            case "SPREADPLAN":
                                tv_praise.setText(context.getString(R.string.str_praise_two));
                                //取消广告点赞逻辑
                                state.data.put("advertId", advertInfo.advertId);
                                cancelAdvertiseLike(attentionListVos, recyclerViewAdapter.position, recyclerViewAdapter);
                                break;
                            case "EDUCONTENT":
                                //取消教育点赞、分享逻辑
                                state.data.put(FieldContent.eduContentId, eduContentInfo.eduContentId);
                                if ("ACADEMIC_CONFERENCE_ALBUM".equals(eduContentInfo.getType())) {
                                    tv_praise.setText(context.getResources().getString(R.string.str_praise_two));
                                    cancelEduLike(recyclerViewAdapter, recyclerViewAdapter.position);
                                } else {
                                    tv_praise.setText(context.getResources().getString(R.string.str_spread));
                                    cancelEduSpread(recyclerViewAdapter, recyclerViewAdapter.position);
                                }
                        }
                        break;
                    case 0:
                        //取消点赞变点赞
                        v.setTag(1);
                        // The label becomes "cancel" for every kind before the switch, because all
                        // four kinds can be undone.
                        tv_praise.setText(context.getResources().getString(R.string.str_cancel));

                        switch (attentionVo.concernType) {
                            case "ARTICLE":
                                // Same pattern as the cancel branch: put the id into state.data,
                                // then call the matching annotated method.
                                state.data.put("articleId", articleInfo.getArticleId());
                                setLike(attentionListVos, recyclerViewAdapter.position, recyclerViewAdapter);
                                break;
                            case "ZONE":
                                state.data.put(FieldContent.servZoneId, questionInfo.servZoneId);
                                spread(recyclerViewAdapter, recyclerViewAdapter.position);
                                break;
                            case "SPREADPLAN":
                                state.data.put("advertId", advertInfo.advertId);
                                setAdvertiseLike(attentionListVos, recyclerViewAdapter.position, recyclerViewAdapter);
                                break;
                            case "EDUCONTENT":
                                state.data.put(FieldContent.eduContentId, eduContentInfo.eduContentId);
                                if ("ACADEMIC_CONFERENCE_ALBUM".equals(eduContentInfo.getType())) {
                                    setEduLike(attentionListVos, recyclerViewAdapter.position, recyclerViewAdapter);
                                } else {
                                    setEduSpread(attentionListVos, recyclerViewAdapter.position, recyclerViewAdapter);
                                }
                                break;

                        }
                        break;
                    default:
                        break;
                }


            }
        });
        // Shown next to the view the adapter recorded as clicked.
        commentPopupWindow.showPopupWindow(recyclerViewAdapter.clickView);
    }

    /**
     * Marks the article as liked and adds the current user to its like list. For a special-service
     * user it also adds the user to the special comment list. isLike is set before the duplicate
     * check, so an item that already lists the user still becomes liked, but the method then
     * returns without refreshing the row.
     */
    @AopDispatcher(ArticleLikeDispatcher.class)
    public void setLike(List<AttentionListVo> articleList, int position, RecyclerViewAdapter adapter) {
        IsSpecialServVo isSpecialServVo = (IsSpecialServVo) state.getOperationData("ARTICLE_LIKE").object();
        articleList.get(position).articleInfo.setLike(true);
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        articleLikeVo.setRelationType("4");
        AttentionListVo attentionListVo = articleList.get(position);
        ArticleListVo articleInfo = attentionListVo.articleInfo;
        // Duplicate guard. If the user's servId is already in likeArr, the method returns before
        // adding, adjusting or notifying, so a repeated like never adds a second entry.
        for (ArticleLikeVo likeVo : articleInfo.getLikeArr()) {
            if (loginInfoVo.servId.equals(likeVo.getServId())) {
                return;
            }
        }
        articleInfo.getLikeArr().add(articleLikeVo);
        attentionListVo.articleInfo = articleInfo;
        // Passes the special-service flag from the "ARTICLE_LIKE" result. When the flag is true,
        // adjustArticleData adds the user to specialCommentArr if they are not already there.
        adjustArticleData(articleInfo, isSpecialServVo.isSpecialServ());
        articleList.set(position, attentionListVo);
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    /**
     * Clears the like flag and removes the first like entry with the user's servId.
     * adjustArticleDataDelete runs after the removal, so its like check already sees the updated
     * list and can drop the user's special entry when no comment is left either.
     */
    @AopDispatcher(CancelArticleLikeDispatcher.class)
    public void cancelLike(List<AttentionListVo> articleList, int position, RecyclerViewAdapter adapter) {
        IsSpecialServVo isSpecialServVo = (IsSpecialServVo) state.getOperationData("CANCEL_ARTICLE_LIKE").object();
        AttentionListVo attentionListVo = articleList.get(position);
        ArticleListVo articleInfo = attentionListVo.articleInfo;
        articleInfo.setLike(false);
        List<ArticleLikeVo> likeArr = articleInfo.getLikeArr();
        for (int i = 0; i < likeArr.size(); i++) {
            if (loginInfoVo.servId.equals(likeArr.get(i).getServId())) {
                likeArr.remove(i);
                break;
            }
        }
        articleInfo.setLikeArr(likeArr);
        attentionListVo.articleInfo = articleInfo;
        adjustArticleDataDelete(articleInfo, isSpecialServVo.isSpecialServ());
        articleList.set(position, attentionListVo);
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    /**
     * Unlike setLike, this appends the user to spreadArr without checking for an existing entry,
     * and it refreshes the row before reading the result. A non-empty trade number in the
     * "ZONE_SPREAD" result is stored under FieldContent.tradeNo, and then queryZonePackageInfo is
     * called.
     */
    @AopDispatcher(ZoneSpreadDispatcher.class)
    public void spread(RecyclerViewAdapter<AttentionListVo> adapter, int position) {
        List<AttentionListVo> listVo = adapter.getList();
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        listVo.get(position).questionInfo.spreadArr.add(articleLikeVo);
        listVo.get(position).questionInfo.setSpread(true);
        adapter.notifyItemChanged(listVo, position);
        TradeNoVo tradeNoVo = (TradeNoVo) state.getOperationData("ZONE_SPREAD").object();
        // TextUtils.isEmpty is true for both null and "", so neither one starts the package query.
        if (!TextUtils.isEmpty(tradeNoVo.getTradeNo())) {
            state.data.put(FieldContent.tradeNo, tradeNoVo.getTradeNo());
            queryZonePackageInfo();
        }
    }

    /**
     * Removes the first spreadArr entry whose servId matches the user, clears the spread flag and
     * refreshes the row. It takes the list from the adapter, not from a parameter.
     */
    @AopDispatcher(CancleZoneSpreadDispatcher.class)
    public void cancelZoneSpread(RecyclerViewAdapter<AttentionListVo> adapter, int position) {
        List<AttentionListVo> listVo = adapter.getList();
        AttentionListVo attentionListVo = listVo.get(position);
        List<ArticleLikeVo> spreadArr = attentionListVo.questionInfo.spreadArr;
        for (int i = 0; i < spreadArr.size(); i++) {
            if (loginInfoVo.servId.equals(spreadArr.get(i).servId)) {
                spreadArr.remove(i);
                break;
            }
        }
        attentionListVo.questionInfo.spreadArr = spreadArr;
        attentionListVo.questionInfo.setSpread(false);
        listVo.set(position, attentionListVo);
        adapter.notifyItemChanged(listVo, position);
    }

    /**
     * Same flow as setLike, but for adverts. It does no special-service adjustment, and a null
     * likeArr is replaced with an empty list before use.
     */
    @AopDispatcher(AdvertLikeDispatcher.class)
    void setAdvertiseLike(List<AttentionListVo> articleList, int position, RecyclerViewAdapter adapter) {
        articleList.get(position).advertInfo.setLike(true);
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        articleLikeVo.setRelationType("4");
        AttentionListVo attentionListVo = articleList.get(position);
        AdvertInfoVo advertInfo = attentionListVo.advertInfo;
        if (advertInfo.getLikeArr() == null) {
            advertInfo.setLikeArr(new ArrayList<>());
        }
        for (ArticleLikeVo likeVo : advertInfo.getLikeArr()) {
            if (loginInfoVo.servId.equals(likeVo.getServId())) {
                return;
            }
        }
        advertInfo.getLikeArr().add(articleLikeVo);
        attentionListVo.advertInfo = advertInfo;
        articleList.set(position, attentionListVo);
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    /**
     * Clears the advert's like flag, removes the user's first like entry and refreshes the row.
     * likeArr is used as returned, with no null replacement.
     */
    @AopDispatcher(CancleAdvertLikeDispatcher.class)
    public void cancelAdvertiseLike(List<AttentionListVo> articleList, int position, RecyclerViewAdapter adapter) {
        AttentionListVo attentionListVo = articleList.get(position);
        AdvertInfoVo advertInfo = attentionListVo.advertInfo;
        advertInfo.setLike(false);
        List<ArticleLikeVo> likeArr = advertInfo.getLikeArr();
        for (int i = 0; i < likeArr.size(); i++) {
            if (loginInfoVo.servId.equals(likeArr.get(i).getServId())) {
                likeArr.remove(i);
                break;
            }
        }
        advertInfo.setLikeArr(likeArr);
        attentionListVo.advertInfo = advertInfo;
        articleList.set(position, attentionListVo);
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    /**
     * Marks the educational content as spread and appends the user to getSpreadArr(). If the user
     * is already listed, it returns before adding or refreshing, though the spread flag is already
     * set.
     */
    @AopDispatcher(CeduPlatformSpreadDispatcher.class)
    void setEduSpread(List<AttentionListVo> articleList, int position, RecyclerViewAdapter adapter) {
        articleList.get(position).eduContentInfo.setSpread(true);
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        articleLikeVo.setRelationType("4");
        AttentionListVo attentionListVo = articleList.get(position);
        EduContentInfoVo eduContentInfo = attentionListVo.eduContentInfo;
        for (ArticleLikeVo spreadVo : eduContentInfo.getSpreadArr()) {
            if (loginInfoVo.servId.equals(spreadVo.getServId())) {
                return;
            }
        }
        eduContentInfo.getSpreadArr().add(articleLikeVo);
        attentionListVo.eduContentInfo = eduContentInfo;
        articleList.set(position, attentionListVo);
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    /**
     * Like setEduSpread, but for conference-album likes. It sets the like flag, skips a duplicate
     * user, then appends to getLikeArr() and refreshes the row.
     */
    @AopDispatcher(AcademicConferencePraiseDispatcher.class)
    void setEduLike(List<AttentionListVo> attentionListVos, int position, RecyclerViewAdapter adapter) {
        attentionListVos.get(position).eduContentInfo.setLike(true);
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        articleLikeVo.setRelationType("4");
        AttentionListVo attentionListVo = attentionListVos.get(position);
        EduContentInfoVo eduContentInfo = attentionListVo.eduContentInfo;
        for (ArticleLikeVo likeVo : eduContentInfo.getLikeArr()) {
            if (loginInfoVo.servId.equals(likeVo.getServId())) {
                return;
            }
        }
        eduContentInfo.getLikeArr().add(articleLikeVo);
        attentionListVo.eduContentInfo = eduContentInfo;
        attentionListVos.set(position, attentionListVo);
        adapter.notifyItemChanged(attentionListVos, position);
        isRequestLike = false;
    }

    /**
     * Undoes an educational-content spread. It removes the user's first spreadArr entry, clears
     * the flag and refreshes the row.
     */
    @AopDispatcher(CancelPlatformSpreadDispatcher.class)
    public void cancelEduSpread(RecyclerViewAdapter<AttentionListVo> adapter, int position) {
        List<AttentionListVo> listVo = adapter.getList();
        AttentionListVo attentionListVo = listVo.get(position);
        List<ArticleLikeVo> spreadArr = attentionListVo.eduContentInfo.spreadArr;
        for (int i = 0; i < spreadArr.size(); i++) {
            if (loginInfoVo.servId.equals(spreadArr.get(i).servId)) {
                spreadArr.remove(i);
                break;
            }
        }
        attentionListVo.eduContentInfo.spreadArr = spreadArr;
        attentionListVo.eduContentInfo.setSpread(false);
        listVo.set(position, attentionListVo);
        adapter.notifyItemChanged(listVo, position);
    }

    /**
     * Undoes a conference-album like. It removes the user's first likeArr entry, clears the flag
     * and refreshes the row.
     */
    @AopDispatcher(AcademicConferenceCancelPraiseDispatcher.class)
    public void cancelEduLike(RecyclerViewAdapter<AttentionListVo> adapter, int position) {
        List<AttentionListVo> listVo = adapter.getList();
        AttentionListVo attentionListVo = listVo.get(position);
        List<ArticleLikeVo> likeArr = attentionListVo.eduContentInfo.likeArr;
        for (int i = 0; i < likeArr.size(); i++) {
            if (loginInfoVo.servId.equals(likeArr.get(i).servId)) {
                likeArr.remove(i);
                break;
            }
        }
        attentionListVo.eduContentInfo.likeArr = likeArr;
        attentionListVo.eduContentInfo.setLike(false);
        listVo.set(position, attentionListVo);
        adapter.notifyItemChanged(listVo, position);
    }

    /**
     * Runs only when bo is true. It removes the user's entry from specialCommentArr only when the
     * user has neither a like nor a comment left on the article. Example: a user who liked and
     * commented cancels the like. isCommented stays true, so the entry is kept. When the user
     * later has neither, the entry at listPosition is removed.
     */
    public void adjustArticleDataDelete(ArticleListVo articleInfo, boolean bo) {
        if (bo) {
            // -1 means the user has no special-comment entry, so there is nothing to remove.
            int listPosition = -1;
            for (int i = 0; i < articleInfo.getSpecialCommentArr().size(); i++) {
                if (articleInfo.getSpecialCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                    listPosition = i;
                    break;
                }
            }
            boolean isLiked = false;
            for (ArticleLikeVo articleLikeVo : articleInfo.getLikeArr()) {
                // TextUtils.equals also handles a null servId on either side. The comment check
                // below uses equals on the comment's servId, so that value must not be null.
                if (TextUtils.equals(articleLikeVo.getServId(), loginInfoVo.servId)) {
                    isLiked = true;
                }
            }
            boolean isCommented = false;
            for (ArticleCommentVo articleCommentVo : articleInfo.getCommentArr()) {
                if (articleCommentVo.getServId().equals(loginInfoVo.servId)) {
                    isCommented = true;
                }
            }
            if (!isLiked && !isCommented) {//两者都没有才进行处理删除特色服务专家
                if (listPosition != -1) {
                    articleInfo.getSpecialCommentArr().remove(listPosition);
                }
            }
        }
    }

    /**
     * When bo is true, adds one special-comment entry carrying the user's servId and servName,
     * unless one with the same servId is already there. This makes repeated likes or comments
     * idempotent for the list.
     */
    public void adjustArticleData(ArticleListVo articleInfo, boolean bo) {
        if (bo) {
            boolean isContain = false;
            for (ArticleSpecialCommentVo articleSpecialCommentVo : articleInfo.getSpecialCommentArr()) {
                if (articleSpecialCommentVo.getServId().equals(loginInfoVo.servId)) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                ArticleSpecialCommentVo articleSpecialCommentVo = new ArticleSpecialCommentVo();
                articleSpecialCommentVo.setServId(loginInfoVo.servId);
                articleSpecialCommentVo.setServName(loginInfoVo.servName);
                articleInfo.getSpecialCommentArr().add(articleSpecialCommentVo);
            }
        }
    }

    /**
     * Handles a click on an existing comment inside a feed item's nested list. upOneLevelData and
     * upOneLevelPosition identify the parent feed item, and recyclerViewAdapter.position is the
     * comment's index. Together they route to the comment dialog for the item's kind as a reply.
     */
    public void clickComment(RecyclerView recyclerView, RecyclerViewAdapter recyclerViewAdapter) {
        List<AttentionListVo> attentionListVos = recyclerViewAdapter.upOneLevelData;
        int attentionListPosition = recyclerViewAdapter.upOneLevelPosition;
        AttentionListVo attentionVo = attentionListVos.get(attentionListPosition);
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) recyclerViewAdapter.vo();
        // The hint reads as the reply string, then the replied-to commenter's servName, then a
        // full-width colon.
        String hint = framesetActivity.getString(R.string.str_reply) + articleCommentVo.servName + "：";
        switch (attentionVo.concernType) {
            case "ARTICLE":
                showArticleCommentDialog(recyclerView, attentionListVos, attentionListPosition, recyclerViewAdapter.position, hint);
                break;
            case "ZONE":
                showQuestionCommentDialog(recyclerView, attentionListVos, attentionListPosition, recyclerViewAdapter.position, hint);
                break;
            case "SPREADPLAN":
                showAdvertiseCommentDialog(recyclerView, attentionListVos, attentionListPosition, recyclerViewAdapter.position, hint);
                break;
            case "EDUCONTENT":
                showEduCommentDialog(recyclerView, attentionListVos, attentionListPosition, recyclerViewAdapter.position, hint);
                break;
        }
    }

    /**
     * concernType 关注列表文章类型是 article的 回调 param1 articlePosition commentPosition 参数 表示 点击的articleof 类型 父部分 还是子部分
     * articlePosition 父部件的位置， commentPosition 评论的位置
     */

    public void showArticleCommentDialog(RecyclerView recyclerView, List<AttentionListVo> articleList, int articlePosition, int commentPosition, String hint) {
        // commentPosition < 0 opens a top-level comment. A value of 0 or more is a reply to that
        // entry of the article's commentArr, and the reply's commentId is added to the dialog key.
        ArticleListVo articleInfo = articleList.get(articlePosition).articleInfo;
        // The key joins the activity class name and the article id, plus the comment id for a
        // reply. Each article and each reply target therefore gets its own CommentDialog key.
        String key = framesetActivity.getClass().toString() + "_" + articleInfo.getArticleId();
        if (commentPosition >= 0) {
            key += "_" + articleInfo.getCommentArr().get(commentPosition).getCommentId();
        }
        new CommentDialog(framesetActivity, key, hint, new CommentDialog.OnCommentListener() {
            @Override
            public void comment(String content) {
                // Empty input sends nothing. Otherwise the content, target ids and reply id go
                // into state.data before articleComment is called.
                if (!TextUtils.isEmpty(content)) {
                    state.data.put("content", content);
                    if (commentPosition >= 0) {
                        state.data.put("commentId", articleInfo.getCommentArr().get(commentPosition).getCommentId());
                    } else {
                        // For a top-level comment, any commentId left from an earlier reply is
                        // removed from the shared map, so it is not sent with this comment.
                        if (state.data.containsKey("commentId")) {
                            state.data.remove("commentId");
                        }
                    }
                    state.data.put("articleId", articleInfo.getArticleId());
                    articleComment(recyclerView, articlePosition, commentPosition);
                }
            }
        }).show();
    }
    /**
     * Same flow as showArticleCommentDialog for zone questions. The key uses servZoneId, and on
     * submit the id goes into state.data under FieldContent.servZoneId before zoneComment is
     * called.
     */
    public void showQuestionCommentDialog(RecyclerView recyclerView, List<AttentionListVo> articleList, int articlePosition, int commentPosition, String hint) {
        AttentionQuestionInfoVo questionInfo = articleList.get(articlePosition).questionInfo;
        String key = framesetActivity.getClass().toString() + "_" + questionInfo.getServZoneId();
        if (commentPosition >= 0) {
            key += "_" + questionInfo.getCommentArr().get(commentPosition).getCommentId();
        }
        new CommentDialog(framesetActivity, key, hint, new CommentDialog.OnCommentListener() {
            @Override
            public void comment(String content) {
                if (!TextUtils.isEmpty(content)) {
                    state.data.put("content", content);
                    if (commentPosition >= 0) {
                        state.data.put("commentId", questionInfo.getCommentArr().get(commentPosition).getCommentId());
                    } else {
                        if (state.data.containsKey("commentId")) {
                            state.data.remove("commentId");
                        }
                    }
                    state.data.put(FieldContent.servZoneId, questionInfo.servZoneId);
                    zoneComment(recyclerView, articlePosition, commentPosition);
                }
            }
        }).show();
    }
    /**
     * Same flow for adverts, except that an advert without an advertId opens no dialog at all.
     */
    public void showAdvertiseCommentDialog(RecyclerView recyclerView, List<AttentionListVo> articleList, int articlePosition, int commentPosition, String hint) {
        AdvertInfoVo advertInfo = articleList.get(articlePosition).advertInfo;
        if (TextUtils.isEmpty(advertInfo.advertId)) {
            return;
        }
        String key = framesetActivity.getClass().toString() + "_" + advertInfo.getAdvertId();
        if (commentPosition >= 0) {
            key += "_" + advertInfo.getCommentArr().get(commentPosition).getCommentId();
        }
        new CommentDialog(framesetActivity, key, hint, new CommentDialog.OnCommentListener() {
            @Override
            public void comment(String content) {
                if (!TextUtils.isEmpty(content)) {
                    state.data.put("content", content);
                    if (commentPosition >= 0) {
                        state.data.put("commentId", advertInfo.getCommentArr().get(commentPosition).getCommentId());
                    } else {
                        if (state.data.containsKey("commentId")) {
                            state.data.remove("commentId");
                        }
                    }
                    state.data.put("advertId", advertInfo.advertId);
                    advertiseComment(recyclerView, articlePosition, commentPosition);
                }
            }
        }).show();
    }
    /**
     * Same flow for educational content. The key uses eduContentId, and on submit the id goes into
     * state.data under FieldContent.eduContentId before eduComment is called.
     */
    public void showEduCommentDialog(RecyclerView recyclerView, List<AttentionListVo> articleList, int articlePosition, int commentPosition, String hint) {
        EduContentInfoVo eduContentInfo = articleList.get(articlePosition).eduContentInfo;
        String key = framesetActivity.getClass().toString() + "_" + eduContentInfo.getEduContentId();
        if (commentPosition >= 0) {
            key += "_" + eduContentInfo.getCommentArr().get(commentPosition).getCommentId();
        }
        new CommentDialog(framesetActivity, key, hint, new CommentDialog.OnCommentListener() {
            @Override
            public void comment(String content) {
                if (!TextUtils.isEmpty(content)) {
                    state.data.put("content", content);
                    if (commentPosition >= 0) {
                        state.data.put("commentId", eduContentInfo.getCommentArr().get(commentPosition).getCommentId());
                    } else {
                        if (state.data.containsKey("commentId")) {
                            state.data.remove("commentId");
                        }
                    }
                    state.data.put(FieldContent.eduContentId, eduContentInfo.eduContentId);
                    eduComment(recyclerView, articlePosition, commentPosition);
                }
            }
        }).show();
    }
    /**
     * Takes the new comment from the "ARTICLE_COMMENT" result and appends it to the article's
     * commentArr. For a special-service commenter it also adds them to specialCommentArr, then
     * refreshes the row.
     */
    @AopDispatcher(ArticleCommentDispatcher.class)
    public void articleComment(RecyclerView recyclerView, int articlePosition, int commentPosition) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ARTICLE_COMMENT").object();
        List<AttentionListVo> listVo = ((RecyclerViewAdapter) recyclerView.getAdapter()).getList();
        AttentionListVo attentionListVo = listVo.get(articlePosition);
        ArticleListVo articleListVo = attentionListVo.articleInfo;
        // Threads a reply onto a root comment. Replying to A, which has no root id, gives the new
        // comment root A's id. Replying to B, whose root is A, also gives it root A's id, so
        // replies never nest more than one level.
        if (commentPosition >= 0) {
            ArticleCommentVo preArticleComment = articleListVo.getCommentArr().get(commentPosition);
            if (TextUtils.isEmpty(preArticleComment.getRootCommentId())) {
                articleCommentVo.setRootCommentId(preArticleComment.getCommentId());
            } else {
                articleCommentVo.setRootCommentId(preArticleComment.getRootCommentId());
            }
        }
        List<ArticleCommentVo> articleCommentVos = articleListVo.getCommentArr();
        // A null or empty list is replaced by a new list, which is then stored back with
        // setCommentArr, so the new comment is always held by the article.
        if (articleCommentVos == null || articleCommentVos.size() == 0) {
            articleCommentVos = new ArrayList<>();
        }
        articleCommentVos.add(articleCommentVo);
        articleListVo.setCommentArr(articleCommentVos);
        attentionListVo.articleInfo = articleListVo;
        // Uses the special-service flag carried on the returned comment, unlike setLike, which
        // takes it from the like result.
        adjustArticleData(articleListVo, articleCommentVo.isSpecialServ());
        ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(listVo, articlePosition);
    }

    /**
     * Same threading and append as articleComment, for zone questions, with no special-comment
     * step. The row is refreshed first. A non-empty trade number on the returned comment is stored
     * under FieldContent.tradeNo, and then queryZonePackageInfo is called.
     */
    @AopDispatcher(ZoneCommentDispatcher.class)
    public void zoneComment(RecyclerView recyclerView, int articlePosition, int commentPosition) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ZONE_COMMENT").object();
        List<AttentionListVo> listVo = ((RecyclerViewAdapter) recyclerView.getAdapter()).getList();
        AttentionListVo attentionListVo = listVo.get(articlePosition);
        AttentionQuestionInfoVo questionInfo = attentionListVo.questionInfo;

        if (commentPosition >= 0) {
            ArticleCommentVo preArticleComment = questionInfo.commentArr.get(commentPosition);
            if (TextUtils.isEmpty(preArticleComment.getRootCommentId())) {
                articleCommentVo.setRootCommentId(preArticleComment.getCommentId());
            } else {
                articleCommentVo.setRootCommentId(preArticleComment.getRootCommentId());
            }
        }
        List<ArticleCommentVo> commentVoList = questionInfo.commentArr;
        if (commentVoList == null || commentVoList.size() == 0) {
            commentVoList = new ArrayList<>();
        }
        commentVoList.add(articleCommentVo);
        questionInfo.setCommentArr(commentVoList);
        attentionListVo.setQuestionInfo(questionInfo);
        ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(listVo, articlePosition);
        if (!TextUtils.isEmpty(articleCommentVo.getTradeNo())) {
            state.data.put(FieldContent.tradeNo, articleCommentVo.getTradeNo());
            queryZonePackageInfo();
        }
    }

    /**
     * Same root-comment threading and append as articleComment, applied to the advert's
     * commentArr, using the "ADVERT_COMMENT" result.
     */
    @AopDispatcher(AdvertCommentDispatcher.class)
    public void advertiseComment(RecyclerView recyclerView, int articlePosition, int commentPosition) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ADVERT_COMMENT").object();
        List<AttentionListVo> listVo = ((RecyclerViewAdapter) recyclerView.getAdapter()).getList();
        AttentionListVo attentionListVo = listVo.get(articlePosition);
        AdvertInfoVo advertInfo = attentionListVo.advertInfo;
        if (commentPosition >= 0) {
            ArticleCommentVo preArticleComment = advertInfo.getCommentArr().get(commentPosition);
            if (TextUtils.isEmpty(preArticleComment.getRootCommentId())) {
                articleCommentVo.setRootCommentId(preArticleComment.getCommentId());
            } else {
                articleCommentVo.setRootCommentId(preArticleComment.getRootCommentId());
            }
        }
        List<ArticleCommentVo> articleCommentVos = advertInfo.getCommentArr();
        if (articleCommentVos == null || articleCommentVos.size() == 0) {
            articleCommentVos = new ArrayList<>();
        }
        articleCommentVos.add(articleCommentVo);
        advertInfo.setCommentArr(articleCommentVos);
        attentionListVo.advertInfo = advertInfo;
        ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(listVo, articlePosition);
    }

    /**
     * Same root-comment threading and append, applied to the educational content's commentArr,
     * using the "CEDU_PLATFORM_INFO_COMMENT" result.
     */
    @AopDispatcher(EduPlatformCommentDispatcher.class)
    public void eduComment(RecyclerView recyclerView, int articlePosition, int commentPosition) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("CEDU_PLATFORM_INFO_COMMENT").object();
        List<AttentionListVo> listVo = ((RecyclerViewAdapter) recyclerView.getAdapter()).getList();
        AttentionListVo attentionListVo = listVo.get(articlePosition);
        EduContentInfoVo eduContentInfo = attentionListVo.eduContentInfo;
        if (commentPosition >= 0) {
            ArticleCommentVo preArticleComment = eduContentInfo.getCommentArr().get(commentPosition);
            if (TextUtils.isEmpty(preArticleComment.getRootCommentId())) {
                articleCommentVo.setRootCommentId(preArticleComment.getCommentId());
            } else {
                articleCommentVo.setRootCommentId(preArticleComment.getRootCommentId());
            }
        }
        List<ArticleCommentVo> articleCommentVos = eduContentInfo.getCommentArr();
        if (articleCommentVos == null || articleCommentVos.size() == 0) {
            articleCommentVos = new ArrayList<>();
        }
        articleCommentVos.add(articleCommentVo);
        eduContentInfo.setCommentArr(articleCommentVos);
        attentionListVo.eduContentInfo = eduContentInfo;
        ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(listVo, articlePosition);
    }

    /**
     * Opens the copy/delete popup for a comment at the last touch point, which FramesetActivity
     * keeps in static touchX and touchY. The popup gets state, adapter, list and login info.
     */
    public void showCopyAndDeleteDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int commentPosition) {
        copyAndDeletPopup = new CopyAndDeletPopup(framesetActivity, state, adapter, recyclerView, commentPosition, loginInfoVo);
        copyAndDeletPopup.showPopWindowForTouchLocation(FramesetActivity.touchX, FramesetActivity.touchY);
    }

    /**
     * Opens the collect popup for the clicked item's articleInfo at the last touch point. The item
     * is assumed to carry an article.
     */
    public void showCollectDialog(RecyclerViewAdapter adapter){
        ArticleListVo articleInfo = ((AttentionListVo) adapter.vo()).articleInfo;
        collectPopupWindow=new CollectPopupWindow(framesetActivity,state,adapter,articleInfo);
        collectPopupWindow.showPopWindowForTouchLocation(FramesetActivity.touchX, FramesetActivity.touchY);
    }

    /**
     * Opens the collect/forward popup at the last touch point, with only the adapter passed in.
     */
    public void showForwardAndCopyDialog(RecyclerViewAdapter adapter){
        CollectAndForwardPopup collectAndForwardPopup=new CollectAndForwardPopup(framesetActivity,adapter);
        collectAndForwardPopup.showPopWindowForTouchLocation(FramesetActivity.touchX, FramesetActivity.touchY);
    }

    /**
     * Shows the zone package dialog only when the query returned a package and no fragment tagged
     * ZonePackageDialog.TAG is already present. That tag check keeps a second spread or comment
     * from stacking another dialog.
     */
    @AopDispatcher(QueryZoneScholarshipPackageDispatcher.class)
    public void queryZonePackageInfo() {
        ZonePackageInfoVo packageInfoVo = (ZonePackageInfoVo) state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO").object();
        if (packageInfoVo != null) {
            FragmentManager fm = ContextHandler.currentActivity().getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag(ZonePackageDialog.TAG);
            if (fragment == null) {
                ZonePackageDialog.newInstance(packageInfoVo).show(fm, state);
            }
        }
    }

    /**
     * Checks offline push messages for the attention list. For tagType "QUERY_CONCERN_LIST", the
     * first "CHANNEL_NEW_ARTICLE" message clears two saved flags, hides the unread dot on tab 0
     * and sends the "MAIN_REFERENCE" broadcast. It then returns, so this happens at most once per
     * call, and other tag types are ignored.
     */
    public static void checkOffLineMsg(String tagType, List<BaseMessagePushVo> messages) {
        if ("QUERY_CONCERN_LIST".equals(tagType)) {
            for (BaseMessagePushVo message : messages) {
                if ("CHANNEL_NEW_ARTICLE".equals(message.pushData.pushType)) {
                    SharedPreferenceUtil.remove("NEW_QUESTION");
                    SharedPreferenceUtil.remove("ATTENTION_REFRESH");
                    // Goes through the static ReferenceItemFragment.referenceFragment, so that
                    // fragment must already be set when a matching message arrives.
                    ReferenceItemFragment.referenceFragment.viewBundle.getThis().tabs.goneReadRound(0);
                    ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_REFERENCE"));
                    return;
                }
            }
        }
    }
}
