/*
 * Drives one article feed page: it sets up pull-to-refresh and load-more for the article and
 * journal lists, shows a channel-specific hint in the pull header, auto-plays advert videos when
 * scrolling settles, and handles the like, comment, collect and copy/delete popups. The shared
 * State map carries request inputs (channelId, articleId, commentId, content) that are written
 * before the dispatcher-annotated methods run. Those methods read their result from State under a
 * fixed key and treat null as no result. After a success, the matching ArticleListVo is edited in
 * place and the adapter is told to redraw that row. init must run before anything else, because
 * every other method depends on the bundle, activity and login info it stores.
 */
package com.elrivia.ysb.service.viewoper.reference;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.ArticleSpecialCommentVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.CancelArticleLikeDispatcher;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceItemViewBundle;
import com.elrivia.ysb.view.ArticleClassicsHeader;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.CollectPopupWindow;
import com.elrivia.ysb.view.popupwindow.CommentPopupWindow;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * State is package-private and is never set in this class, so it must be assigned before init,
 * which reads channelId from it immediately.
 */
public class ReferenceItemViewOper {
    /**
     * Shared request and result store; init reads channelId here, and the like and comment paths
     * write articleId, commentId and content before each dispatcher call.
     */
    State state;
    private FramesetActivity framesetActivity;
    private ReferenceItemViewBundle viewBundle;

    /**
     * Read once in init only to choose the header tip; the header state listener re-reads
     * channelId from State instead of using this copy.
     */
    private String channleId;
    private CopyAndDeletPopup copyAndDeletPopup;
    private LoginInfoVo loginInfoVo;
    /**
     * Guards against overlapping like or unlike requests from the popup. It is set on tap, cleared
     * on success or failure, and reset whenever a new popup opens.
     */
    private boolean isRequestLike;
    /**
     * Holds the popup's like button from the latest tap, so that restoreLikeView can undo the
     * optimistic tag and text change if the request yields nothing.
     */
    private View likeView;
    private TextView likeLabel;
    private boolean isHaveJournal;
    private CollectPopupWindow collectPopupWindow;

    public ReferenceItemViewOper() {
    }

    /**
     * Stores the collaborators, then wires the header text, refresh and load-more listeners, the
     * header state listener and the scroll-stop polling. It is meant to be called once per page.
     */
    public void init(ReferenceItemViewBundle viewBundle, boolean haveJournal, FramesetActivity framesetActivity) {
        loginInfoVo = ServShareData.loginInfoVo();
        this.viewBundle = viewBundle;
        isHaveJournal = haveJournal;
        this.framesetActivity = framesetActivity;
        // channelId must be present: a switch on a null String throws NullPointerException.
        channleId = (String) state.data.get("channelId");

        // "A", "R" and "H" select their own refresh hint strings; every other channel id falls
        // back to the KOL recommend text.
        switch (channleId) {
            //关注
            case "A":
                viewBundle.classicsHeader.setTipText(framesetActivity.getResources().getString(R.string
                        .str_attention_refresh_hint));
                break;
            //荐读
            case "R":
                viewBundle.classicsHeader.setTipText(framesetActivity.getResources().getString(R.string
                        .str_recommendation_refresh_hint));
                break;
            case "H":
                //热点
                viewBundle.classicsHeader.setTipText(framesetActivity.getResources().getString(R.string
                        .str_hotspot_refresh_hint));
                break;
            default:
                viewBundle.classicsHeader.setTipText(framesetActivity.getResources().getString(R.string.str_kol_recommend));
                break;
        }
        // The article list neither takes focus nor nested-scrolls, so scrolling is done by the
        // enclosing scroll view whose position the touch listener below polls.
        viewBundle.rlv_artical.setFocusable(false);
        viewBundle.rlv_artical.setFocusableInTouchMode(false);
        viewBundle.rlv_artical.setNestedScrollingEnabled(false);
        viewBundle.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each adapter refresh sits in its own try so that a missing or differently typed
                // journal adapter cannot stop the article list from refreshing.
                try {
                    ((RecyclerViewAdapter) viewBundle.rlv_journal.getAdapter()).refresh(refreshlayout);
                } catch (Exception e) {
                }
                try {
                    RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rlv_artical.getAdapter();
                    adapter.refresh(refreshlayout);
                } catch (Exception e) {
                }
                // Load-more is switched back on after every refresh.
                viewBundle.smartRefreshLayout.setEnableLoadmore(true);
            }
        });
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more pages only the article list. Animation is turned off for that adapter
                // after the page request is issued.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rlv_artical.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation = false;

            }
        });

        viewBundle.classicsHeader.setStateChangedListener(new ArticleClassicsHeader.StateChangedListener() {
            @Override
            public void stateChanged(RefreshState oldState, RefreshState newState) {
                LogUtil.testInfo("jdoe        oldState=" + oldState.toString() + "     newState=" + newState.toString());
                // On returning to None after a finished refresh, the interest panel is hidden.
                // After a cancelled pull, "R" shows the optimize text, "A" and "H" hide the panel,
                // and any other channel shows the check-organization text.
                if (RefreshState.None.equals(newState)) {//恢复默认状态
                    if (RefreshState.RefreshFinish.equals(oldState)) {
                        viewBundle.pll_interested_content.setVisibility(View.GONE);
                        if (viewBundle.rlv_artical.getAdapter() != null) {
                            viewBundle.rlv_artical.getAdapter().getItemCount();
                        }
                    } else if (RefreshState.PullDownCanceled.equals(oldState)) {
                        String channelId = (String) state.data.get("channelId");
                        if ("R".equals(channelId)) {//荐读
                            viewBundle.pll_interested_content.setVisibility(View.VISIBLE);
                            viewBundle.tv_interest_content.setText(framesetActivity.getString(R.string.str_recommend_to_optimize));
                        } else if ("A".equals(channelId) || "H".equals(channelId)) {//关注、热点
                            viewBundle.pll_interested_content.setVisibility(View.GONE);
                        } else {//普通
                            viewBundle.pll_interested_content.setVisibility(View.VISIBLE);
                            viewBundle.tv_interest_content.setText(framesetActivity.getString(R.string.str_check_organization));
                        }
                    }
                }
            }
        });
        // After the finger lifts, poll the scroll position until it stops changing
        viewBundle.scrollview.setOnTouchListener(new View.OnTouchListener() {
            // Scroll position from the previous poll. Scrolling counts as stopped when two polls 5
            // ms apart read the same value. The field survives between gestures, so a view that
            // has not moved since the last stop is reported stopped on the first poll.
            private int lastY = 0;
            // Message code that marks this listener's polling messages; handleMessage ignores any
            // other what value.
            private int touchEventId = -9983761;
            // A Handler built with no Looper argument uses the looper of the thread that creates
            // it, which is the thread that calls init.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scorllView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // On each poll, the current video is stopped first if it has scrolled out
                        // of view, even while scrolling is still going on.
                        if (JzvdMgr.getCurrentJzvd() != null && !isVisible(JzvdMgr.getCurrentJzvd())) {
                            videoPlayStop();
                        }
                        // Example: lift at scrollY 400 with lastY 0, so reschedule and lastY
                        // becomes 400. The next poll reads 430, so reschedule and lastY becomes
                        // 430. The next reads 430, which equals lastY, so scrollStop runs once.
                        if (lastY == scorllView.getScrollY()) {
                            ReferenceItemViewOper.this.scrollStop();
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scorllView), 5);
                            lastY = scorllView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only finger lift starts polling. Returning false leaves the scroll view's own
                // touch handling untouched.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }
        });
    }

    /**
     * True when any part of the view is on screen according to getLocalVisibleRect; a null view
     * counts as not visible.
     */
    private boolean isVisible(View view) {
        Rect rect;
        if (view != null) {
            rect = new Rect();
            return view.getLocalVisibleRect(rect);
        } else {
            return false;
        }
    }

    /**
     * Walks the rows, and for each visible row with adverts checks each video advert's player. It
     * starts the first player found visible and returns, so at most one video starts per scroll
     * stop.
     */
    public void scrollStop() {
        if (viewBundle.rlv_artical.getAdapter() != null) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rlv_artical.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                View childAt = viewBundle.rlv_artical.getLayoutManager().getChildAt(i);
                if (childAt != null && isVisible(childAt)) {
                    // The list entry at index i is paired with layout child i, and advert j is
                    // paired with child j of ll_advertising.
                    ArticleListVo child = (ArticleListVo) adapter.getList().get(i);
                    if (child.getAdvertInfoArr() != null && child.getAdvertInfoArr().size() > 0) {
                        LinearLayout ll_advertising = childAt.findViewById(R.id.ll_advertising);
                        for (int j = 0; j < child.getAdvertInfoArr().size(); j++) {
                            AdvertInfoVo vo = (AdvertInfoVo) child.getAdvertInfoArr().get(j);
                            // FULL_VIDEO uses the adv_full_player view and BASE_VIDEO uses
                            // adv_base_player; other show types are skipped.
                            if ("FULL_VIDEO".equals(vo.getAdvertShowType())) {
                                AdvVideoPlayer videoPlayer = ll_advertising.getChildAt(j).findViewById(R.id.adv_full_player);
                                if (isVisible(videoPlayer)) {
                                    voidePlayStart(videoPlayer);
                                    return;
                                }
                            } else if ("BASE_VIDEO".equals(vo.getAdvertShowType())) {
                                AdvVideoPlayer videoPlayer = ll_advertising.getChildAt(j).findViewById(R.id.adv_base_player);
                                if (isVisible(videoPlayer)) {
                                    voidePlayStart(videoPlayer);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * If a video is current, its source holds its own URL, the target's URL differs and Wi-Fi is
     * connected, all videos are released before the target starts. In every other case
     * autoStartVideo is called directly.
     */
    private void voidePlayStart(AdvVideoPlayer advVideoPlayer) {
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().jzDataSource != null && JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            //和正在播放的视频不是同一个视频
            if (!JzvdMgr.getCurrentJzvd().getCurrentUrl().equals(advVideoPlayer.getCurrentUrl())) {
                if (JZUtils.isWifiConnected(framesetActivity)) {
                    //退出正在播放的视频，播放滚动显示的视频
                    Jzvd.releaseAllVideos();
                }
            }
        }
        advVideoPlayer.autoStartVideo();
    }

    /**
     * Releases all videos only when a current player exists and its data source contains its
     * current URL; otherwise nothing happens.
     */
    public void videoPlayStop() {
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().jzDataSource != null && JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            Jzvd.releaseAllVideos();
        }
    }

    public void showPopWindow(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        // Clearing the flag here lets a new popup send likes again, even if an earlier request
        // left it set.
        isRequestLike = false;
        List<ArticleListVo> articleList = adapter.getList();
        ArticleListVo articleListVo = (ArticleListVo) adapter.vo();
        CommentPopupWindow commentPopupWindow = new CommentPopupWindow(framesetActivity);
        commentPopupWindow.setLike(articleListVo.isLike());
        commentPopupWindow.setOnCommentPopupClickListener(new CommentPopupWindow.OnCommentPopupClickListener() {
            @Override
            public void onLikeClick(View v, TextView tv_praise) {
                if (!isRequestLike) {
                    isRequestLike = true;
                    likeView = v;
                    likeLabel = tv_praise;
                    // A tag of 0 means not liked and sends a like; 1 means liked and sends a
                    // cancel. The tag and text flip before the request is made. Any other tag
                    // leaves isRequestLike set until a popup is opened again.
                    switch ((Integer) v.getTag()) {
                        case 0:
                            v.setTag(1);
                            tv_praise.setText(framesetActivity.getResources().getString(R.string.str_cancel));
                            // articleId must be in State before the dispatcher call so the request
                            // targets this article.
                            state.data.put("articleId", articleListVo.getArticleId());
                            setLike(articleList, adapter.position, recyclerView);
                            break;
                        case 1:
                            v.setTag(0);
                            tv_praise.setText(framesetActivity.getResources().getString(R.string.str_praise_two));
                            state.data.put("articleId", articleListVo.getArticleId());
                            cancelLike(articleList, adapter.position, recyclerView);
                            break;
                    }
                }

            }

            @Override
            public void onCommentClick(View v) {
                // A commentPosition of -1 marks a top-level comment on the article rather than a
                // reply.
                showCommentDialog(recyclerView, articleList, adapter.position, -1, framesetActivity.getResources().getString(R.string.str_comment2));
            }
        });
        commentPopupWindow.showPopupWindow(adapter.clickView);
    }

    /**
     * Works from the dispatcher result under "ARTICLE_LIKE". When that result is null, the like
     * button is restored and isRequestLike cleared. When the user already appears in likeArr, this
     * returns with isRequestLike still true, so later like taps in this popup are ignored.
     */
    @AopDispatcher(ArticleLikeDispatcher.class)
    public void setLike(List<ArticleListVo> articleList, int position, RecyclerView recyclerView) {
        IsSpecialServVo vo = (IsSpecialServVo) state.getOperationData("ARTICLE_LIKE").object();
        if (vo == null) {
            restoreLikeView(0, R.string.str_praise_two);
            return;
        }
        ((ArticleListVo) articleList.get(position)).setLike(true);
        ArticleLikeVo articleLikeVo = new ArticleLikeVo();
        articleLikeVo.setServId(loginInfoVo.servId);
        articleLikeVo.setServName(loginInfoVo.servName);
        articleLikeVo.setServIcon(loginInfoVo.servIcon);
        articleLikeVo.setRelationType("4");
        ArticleListVo articleListVo = (ArticleListVo) articleList.get(position);
        // Prevents a second like entry for the same servId in likeArr.
        for (int i = 0; i < articleListVo.getLikeArr().size(); i++) {
            if (loginInfoVo.servId.equals(articleListVo.getLikeArr().get(i).getServId())) {
                return;
            }
        }
        articleListVo.getLikeArr().add(articleLikeVo);
        // If the server flags the user as special, this also records them in specialCommentArr.
        adjustArticleData(articleListVo, vo.isSpecialServ());
        articleList.set(position, articleListVo);
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    @AopDispatcher(CancelArticleLikeDispatcher.class)
    public void cancelLike(List<ArticleListVo> articleList, int position, RecyclerView recyclerView) {
        // A null result restores tag 1 and the cancel text, undoing the optimistic flip made in
        // onLikeClick.
        IsSpecialServVo vo = (IsSpecialServVo) state.getOperationData("CANCEL_ARTICLE_LIKE").object();
        if (vo == null) {
            restoreLikeView(1, R.string.str_cancel);
            return;
        }
        ArticleListVo articleListVo = (ArticleListVo) articleList.get(position);
        articleListVo.setLike(false);
        List<ArticleLikeVo> likeArr = articleListVo.getLikeArr();
        // Removes only the first like entry whose servId matches the logged-in user.
        for (int i = 0; i < likeArr.size(); i++) {
            if (loginInfoVo.servId.equals(likeArr.get(i).getServId())) {
                likeArr.remove(i);
                break;
            }
        }
        adjustArticleDataDelete(articleListVo, vo.isSpecialServ());
        articleList.set(position, articleListVo);
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        adapter.notifyItemChanged(articleList, position);
        isRequestLike = false;
    }

    /**
     * likeLabel is assigned together with likeView in onLikeClick, so checking likeView covers
     * both.
     */
    private void restoreLikeView(int tag, int textRes) {
        if (likeView != null) {
            likeView.setTag(tag);
            likeLabel.setText(framesetActivity.getResources().getString(textRes));
        }
        isRequestLike = false;
    }

    /**
     * Removes the user's special entry only when they have neither a like nor a comment left.
     * Example: a user who liked and commented cancels the like, a comment is still found, so the
     * entry stays.
     */
    public void adjustArticleDataDelete(ArticleListVo articleListVo, boolean isSpecialServ) {
        if (!isSpecialServ) {
            return;
        }
        int position = -1;
        for (int i = 0; i < articleListVo.getSpecialCommentArr().size(); i++) {
            if (articleListVo.getSpecialCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                position = i;
                break;
            }
        }
        boolean isLike = false;
        boolean isComment = false;
        for (int i = 0; i < articleListVo.getLikeArr().size(); i++) {
            if (articleListVo.getLikeArr().get(i).getServId().equals(loginInfoVo.servId)) {
                isLike = true;
                break;
            }
        }
        // No break here, but the result is the same: any matching comment sets isComment.
        for (int i = 0; i < articleListVo.getCommentArr().size(); i++) {
            if (articleListVo.getCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                isComment = true;
            }
        }
        if (!isComment && !isLike && position != -1) {
            articleListVo.getSpecialCommentArr().remove(position);
        }
    }

    /**
     * Adds at most one special entry per servId and does nothing for non-special users.
     */
    public void adjustArticleData(ArticleListVo articleListVo, boolean isSpecialServ) {
        if (!isSpecialServ) {
            return;
        }
        boolean isSpecial = false;
        for (int i = 0; i < articleListVo.getSpecialCommentArr().size(); i++) {
            if (articleListVo.getSpecialCommentArr().get(i).getServId().equals(loginInfoVo.servId)) {
                isSpecial = true;
                break;
            }
        }
        if (!isSpecial) {
            ArticleSpecialCommentVo articleSpecialCommentVo = new ArticleSpecialCommentVo();
            articleSpecialCommentVo.setServId(loginInfoVo.servId);
            articleSpecialCommentVo.setServName(loginInfoVo.servName);
            articleListVo.getSpecialCommentArr().add(articleSpecialCommentVo);
        }
    }

    /**
     * A reply to a comment: upOneLevelData is the article list, upOneLevelPosition the article's
     * row and position the comment's index within its commentArr. The hint is the reply text, then
     * the author's name, then a full-width colon.
     */
    public void clickComment(RecyclerViewAdapter adapter, RecyclerView recyclerView) {
        List<ArticleListVo> articleList = adapter.upOneLevelData;
        String hint = framesetActivity.getString(R.string.str_reply) + ((ArticleCommentVo) adapter.vo()).getServName() + "：";
        showCommentDialog(recyclerView, articleList, adapter.upOneLevelPosition, adapter.position, hint);
    }

    public void showCommentDialog(RecyclerView recyclerView, List<ArticleListVo> articleList, int position, int commentPosition, String hint) {
        // The key combines the activity class and article id, plus the comment id for a reply, so
        // each target gets its own key.
        String key = framesetActivity.getClass().toString() + "_" + articleList.get(position).getArticleId();
        if (commentPosition >= 0) {
            key = key + "_" + articleList.get(position).getCommentArr().get(commentPosition).getCommentId();
        }
        CommentDialog commentDialog = new CommentDialog(framesetActivity, key, hint, new CommentDialog.OnCommentListener() {
            @Override
            public void comment(String text) {
                // Empty text sends nothing.
                if (!TextUtils.isEmpty(text)) {
                    state.data.put("articleId", articleList.get(position).getArticleId());
                    if (commentPosition >= 0) {
                        state.data.put("commentId", articleList.get(position).getCommentArr().get(commentPosition).getCommentId());
                    } else if (state.data.containsKey("commentId")) {
                        state.data.remove("commentId");
                    }
                    state.data.put("content", text);
                    articleComment(recyclerView, articleList, position, commentPosition);
                }
            }
        });
        commentDialog.show();
    }

    @AopDispatcher(ArticleCommentDispatcher.class)
    public void articleComment(RecyclerView recyclerView, List<ArticleListVo> articleList, int position, int commentPosition) {
        // A null result returns silently: no row change and no message.
        ArticleCommentVo vo = (ArticleCommentVo) state.getOperationData("ARTICLE_COMMENT").object();
        if (vo == null) {
            return;
        }

        ArticleListVo articleListVo = (ArticleListVo) articleList.get(position);
        //设置回复评论的rootCommentId
        if (commentPosition >= 0) {
            ArticleCommentVo articleCommentVo = articleListVo.getCommentArr().get(commentPosition);
            if (TextUtils.isEmpty(articleCommentVo.getRootCommentId())) {
                vo.setRootCommentId(articleCommentVo.getCommentId());
            } else {
                vo.setRootCommentId(articleCommentVo.getRootCommentId());
            }
        }
        List<ArticleCommentVo> commentArr = articleListVo.getCommentArr();
        // A null or empty list is replaced with a new ArrayList, which setCommentArr then stores
        // on the article.
        if (commentArr == null || commentArr.size() == 0) {
            commentArr = new ArrayList<>();
        }
        commentArr.add(vo);
        articleListVo.setCommentArr(commentArr);
        adjustArticleData(articleListVo, vo.isSpecialServ());
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        // Adds the poster to specialCommentArr when the result marks them special, then redraws
        // only this article's row.
        adapter.notifyItemChanged(articleList, position);
    }

    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int pageType) {
        // Shown at the last touch coordinates kept in FramesetActivity's static fields.
        copyAndDeletPopup = new CopyAndDeletPopup(framesetActivity, state, adapter, recyclerView, pageType, loginInfoVo);
        copyAndDeletPopup.showPopWindowForTouchLocation(FramesetActivity.touchX, FramesetActivity.touchY);
    }

    public void showCollectDialog(RecyclerViewAdapter adapter) {
        ArticleListVo vo = (ArticleListVo) adapter.vo();
        collectPopupWindow = new CollectPopupWindow(framesetActivity, state, adapter, "1", vo.getArticleId(), vo.getAuditorServId());
        collectPopupWindow.showPopWindowForTouchLocation(FramesetActivity.touchX, FramesetActivity.touchY);
    }

    /**
     * Each field holds only the most recently created popup, so only those two are dismissed here.
     */
    public void removeDialog() {
        if (copyAndDeletPopup != null) {
            copyAndDeletPopup.dismiss();
        }
        if (collectPopupWindow != null) {
            collectPopupWindow.dismiss();
        }
    }
}
