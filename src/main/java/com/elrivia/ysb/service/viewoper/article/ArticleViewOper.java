/*
 * Drives the article detail screen on top of the views held in ArticleDetailViewBundle: header
 * changes and video ad play/stop while the page scrolls, scroll targets for comments, replies and
 * likes, comment posting, ad binding, and a reading timer that triggers an award. init must run
 * first, because it stores the activity, bundle and screen width that the later methods use.
 * setTitleMessage installs the scroll listener that feeds scrollToY and calls
 * setAdvertStartOrStop. The methods marked @AopDispatcher read their result from
 * state.getOperationData under a fixed key, and comment hands text to articleComment through
 * state.data.
 */
package com.elrivia.ysb.service.viewoper.article;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleDetailAdvertVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.ArticlePackageInfoVo;
import com.elrivia.ysb.model.vo.ArticleReadVo;
import com.elrivia.ysb.model.vo.ArticleRealTimeAwardVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleRealTimeAwardDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryArticleGrantPackageAwaitInfoDispatcher;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailViewBundle;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.dialog.MicroPaperPackageDialog;
import com.elrivia.ysb.view.popupwindow.ArticleAwardDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ArticleViewOper {
    public Activity activity;
    State state;
    private LoginInfoVo loginInfoVo;
    public int screenWidth;
    ArticleDetailViewBundle viewBundle;
    /**
     * Set by scrolTo and cleared by its layout listener, so each scrolTo call scrolls at most once
     * even though the listener stays registered for later layouts.
     */
    private boolean isStart;
    //判断赋值一次数据 如果被清除需要重新赋值
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private ArticleDetailsActivity context;
    /**
     * Last vertical offset reported by the scroll listener; clickToScroll uses it to choose
     * between jumping down and returning to the top.
     */
    private int scrollToY;
    /**
     * Both values are in milliseconds: comment adds readLen to the time since startReadTime and
     * divides by 1000 to send whole seconds.
     */
    public long startReadTime;//开始阅读时间
    public long readLen;//总阅读时长
    private TextView tv_title_name;
    private RelativeLayout rl_article_detail;
    /**
     * Seconds counted by the reading timer; stopTimer does not reset it, so a later startTimer
     * resumes from the count already reached.
     */
    int currentDuration = 0;
    Timer timer;
    public ArticleDetailAdvertVo articleDetailAdvertVo;//文章详情广告
    public boolean advertRequestSucess;
    public boolean webRequestSucess;

    /**
     * Must be called before any other method. The current activity is cast to
     * ArticleDetailsActivity, so this only works while that screen is in front. Nested scrolling
     * is turned off on the comment list so the outer NestedScrollView scrolls the whole page, and
     * the refresh layout is used for load-more only.
     */
    public void init(Activity activity, ArticleDetailViewBundle viewBundle, LoginInfoVo loginInfoVo) {
        this.activity = activity;
        this.loginInfoVo = loginInfoVo;
        this.viewBundle = viewBundle;
        this.context = (ArticleDetailsActivity) ContextHandler.currentActivity();
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取手机屏幕宽度
        screenWidth = dm.widthPixels;
        /**
         * 解决下拉刷新和刷新加载的冲突
         */
        viewBundle.smart_refresh_Layout.setEnableRefresh(false);
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Each load-more asks the adapter for the next page and passes the refresh layout
                // along; item animation is then switched off so appended pages don't animate.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
                adapter.paging(refreshLayout);
                //分页后刷新条目动画取消
                adapter.isAnimation = false;
            }
        });
    }

    /**
     * 设置标题消息
     *
     * @param viewBundle
     * @param articleInformationVo
     */
    public void setTitleMessage(ArticleDetailViewBundle viewBundle, ArticleInformationVo articleInformationVo) {
        // Binds the reporter name and avatar, then installs the page scroll listener.
        TextView tv_name = viewBundle.title_bar.findViewById(R.id.tv_name);
        tv_name.setText(articleInformationVo.getReporterServName());
        ImageView iv_head = viewBundle.title_bar.findViewById(R.id.iv_head);
        ImageLoader.loadHeader(articleInformationVo.getReportServIcon())
                .into(iv_head);
        rl_article_detail = viewBundle.title_bar.findViewById(R.id.rl_article_detail);
        tv_title_name = viewBundle.title_bar.findViewById(R.id.tv_title_name);
        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Kept for clickToScroll, which has no scroll event of its own.
                scrollToY = scrollY;
                if (scrollY > 0) {
                    viewBundle.view_title_line.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.view_title_line.setVisibility(View.GONE);
                }
                // The threshold is the article scale times the web view's right edge. Example:
                // scale 0.5 and right edge 1080 give 540, so past 540 px the title text gives way
                // to the article header and the title bar line appears. At exactly the threshold
                // neither branch runs and the header keeps its current state.
                if (scrollY > articleInformationVo.getArticleScale() * viewBundle.webview.getRight()) {
                    tv_title_name.setVisibility(View.GONE);
                    rl_article_detail.setVisibility(View.VISIBLE);
                    viewBundle.title_bar.setLineVisibility(View.VISIBLE);
                } else if (scrollY < articleInformationVo.getArticleScale() * viewBundle.webview.getRight()) {
                    rl_article_detail.setVisibility(View.GONE);
                    tv_title_name.setVisibility(View.VISIBLE);
                    viewBundle.title_bar.setLineVisibility(View.GONE);
                }
                // The arrow points down while the page is above the praise section and not at the
                // bottom; clickToScroll uses the same test, so the icon matches what a tap does.
                if (scrollY < getPraiseToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                } else {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
                //滚动
                setAdvertStartOrStop();
            }
        });
    }

    /**
     * 视频广告的播放和停止
     */
    public void setAdvertStartOrStop() {
        // Runs on every scroll. The in-article video is checked first: if it is on screen it is
        // started and the method returns, so the bottom video is not considered in that pass. If
        // it is off screen, it is stopped only when it is the current player.
        if (articleDetailAdvertVo != null) {
            //文章中广告
            if (articleDetailAdvertVo.getArticleInsideAdvertInfo() != null && !TextUtils.isEmpty(articleDetailAdvertVo.getArticleInsideAdvertInfo().getAdvertId())) {
                if ("BASE_VIDEO".equals(articleDetailAdvertVo.getArticleInsideAdvertInfo().getAdvertShowType()) || "FULL_VIDEO".equals(articleDetailAdvertVo.getArticleInsideAdvertInfo().getAdvertShowType())) {
                    if (isVisible(viewBundle.adv_video_top)) {
                        voidePlayStart(viewBundle.adv_video_top);
                        return;
                    } else if (JzvdMgr.getCurrentJzvd() == viewBundle.adv_video_top) {
                        videoPlayStop();
                    }
                }
            }
            //文章底部广告
            if (articleDetailAdvertVo.getArticleBottomAdvertInfo() != null && !TextUtils.isEmpty(articleDetailAdvertVo.getArticleBottomAdvertInfo().getAdvertId())) {
                String advertShowType = articleDetailAdvertVo.getArticleBottomAdvertInfo().getAdvertShowType();
                if ("BASE_VIDEO".equals(advertShowType) || "FULL_VIDEO".equals(advertShowType)) {
                    if (isVisible(viewBundle.adv_video_bottom)) {
                        voidePlayStart(viewBundle.adv_video_bottom);
                    } else {
                        videoPlayStop();
                    }
                }
            }
        }
    }

    /**
     * 判断广告是否可见
     *
     * @param view
     * @return
     */
    private boolean isVisible(View view) {
        // getLocalVisibleRect returns true when any part of the view lies in the visible area, so
        // a partly scrolled-in ad counts as visible.
        if (view != null) {
            Rect rect = new Rect();
            return view.getLocalVisibleRect(rect);
        } else {
            return false;
        }
    }

    /**
     * 视频播放启动
     *
     * @param jzVideo
     */
    private void voidePlayStart(AdvVideoPlayer jzVideo) {
        // When a player is already current with a loaded source and its URL differs from the one
        // to start, all players are released first, but only on Wi-Fi. autoStartVideo is then
        // called in every case.
        if (JzvdMgr.getCurrentJzvd() != null &&
                JzvdMgr.getCurrentJzvd().jzDataSource != null &&
                JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            if (!JzvdMgr.getCurrentJzvd().getCurrentUrl().equals(jzVideo.getCurrentUrl())&&JZUtils.isWifiConnected(context)) {
                Jzvd.releaseAllVideos();
            }
        }
        jzVideo.autoStartVideo();
    }

    /**
     * 相同地址视频停止
     */
    public void videoPlayStop() {
        // Releases all videos when some player is current and its source holds its own current
        // URL; it does not compare against a particular ad player.
        if (JzvdMgr.getCurrentJzvd() != null &&
                JzvdMgr.getCurrentJzvd().jzDataSource != null &&
                JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * 获取scrollView滑到底部
     */
    public int getScrollViewMaxScroll() {
        // The scroll view's single child height minus its own height is the greatest scroll
        // offset, less a 10 px margin. Example: content 3000 px and viewport 1800 px give 1190.
        return viewBundle.scrollview.getChildAt(0).getHeight() - viewBundle.scrollview.getMeasuredHeight() - 10;
    }

    /**
     * @param activity
     * @param adapter
     * @param viewBundle
     * @param type       0无  1评论评论   2评论回复
     */
    public void comment(Activity activity, RecyclerViewAdapter adapter, ArticleDetailViewBundle viewBundle, int type) {
        // type 0 starts a new comment below the article, 1 replies to the comment at
        // adapter.position, and 2 replies to a reply inside the comment at
        // adapter.upOneLevelPosition. dealPos is the row that later receives the reply; it stays
        // -1 for type 0, which articleComment never indexes.
        int dealPos = -1;
        String cancelStr = "";
        switch (type) {
            case 0:
                // Queues a scroll so the article's bottom stays above the keyboard once the dialog
                // opens.
                scrolTo(activity, viewBundle, viewBundle.webview.getBottom());
                // The stale commentId is removed so that a new top-level comment is neither sent
                // as a reply nor keyed by an old comment in contentKey.
                state.data.remove("commentId");
                cancelStr = activity.getResources().getString(R.string.str_talk_about);
                break;
            case 1:
                dealPos = adapter.position;
                scrolTo(activity, viewBundle, commentScrolTo(viewBundle, adapter.position));
                // For a reply to a comment, the reply target is that comment's id; for a reply to
                // a reply (type 2), it is the reply's own id.
                state.data.put("commentId", ((ArticleInfoCommentVo) adapter.vo()).getCommentId());
                cancelStr = activity.getResources().getString(R.string.str_reply2);
                break;
            case 2:
                scrolTo(activity, viewBundle, replyScrolTo(viewBundle, adapter));
                dealPos = adapter.upOneLevelPosition;
                // cancelStr becomes the dialog prompt: a generic prompt for type 0, a reply label
                // for type 1, and for type 2 the reply label plus the reply author's name and a
                // full-width colon.
                cancelStr = activity.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                state.data.put("commentId", ((ArticleInfoRefCommentVo) adapter.vo()).getCommentId());
                break;
        }
        // Draft key per article and reply target. Example: replying to comment c7 of article a1
        // gives the activity class name plus "_a1_c7", while a new top-level comment yields the
        // class name plus "_a1".
        String contentKey = activity.getClass().toString() + "_" + state.data.get("articleId");//标识弹出dialog的状态
        if (state.data.containsKey("commentId")) {
            contentKey += "_" + state.data.get("commentId");
        }
        // Copied into an effectively final local so the dialog callback lambda can capture it.
        int finalDealPos = dealPos;
        new CommentDialog(activity, contentKey, cancelStr, commentText -> {
            // Empty text sends nothing. Example of the read time: readLen 30000 ms with reading
            // resumed 15000 ms ago sends 45.
            if (!TextUtils.isEmpty(commentText)) {
                state.data.put("content", commentText);
                //文章阅读时长  时间撮 单位  秒
                state.data.put(FieldContent.readLen, (readLen + System.currentTimeMillis() - startReadTime) / 1000);
                //评论+回复
                this.articleComment(viewBundle.rclv_comment, finalDealPos, type);
            }
        }).show();
    }

    @AopDispatcher(ArticleCommentDispatcher.class)
    public void articleComment(RecyclerView rclv_comment, int position, int type) {
        // Reads the server result the dispatcher placed under ARTICLE_COMMENT; when it is null the
        // list is left unchanged.
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ARTICLE_COMMENT").object();
        if (articleCommentVo != null) {
            // The list section is made visible in case it was hidden while there were no comments.
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            List list = ((RecyclerViewAdapter) rclv_comment.getAdapter()).getList();
            /*刷新列表*/
            if (type == 0) {
                // A new top-level comment is inserted at index 0 and the whole list is reloaded.
                ArticleInfoCommentVo commentVo = new ArticleInfoCommentVo();
                commentVo.setServId(articleCommentVo.getServId());
                commentVo.setServName(articleCommentVo.getServName());
                commentVo.setServIcon(articleCommentVo.getServIcon());
                commentVo.setCommentDatetimeDesc(articleCommentVo.getCommentDatetimeDesc());
                commentVo.setCommentId(articleCommentVo.getCommentId());
                commentVo.setContent(articleCommentVo.getContent());
                list.add(0, commentVo);
                ((RecyclerViewAdapter) rclv_comment.getAdapter()).load(list);
                //新增评论后滚动到评论位置
                viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.scrollview.scrollTo(0, getCommentFinishScroll());
                    }
                });
            } else {
                ArticleInfoRefCommentVo refVo = new ArticleInfoRefCommentVo();
                refVo.setServId(articleCommentVo.getServId());
                refVo.setServName(articleCommentVo.getServName());
                refVo.setContent(articleCommentVo.getContent());
                refVo.setCommentId(articleCommentVo.getCommentId());
                // The reply-to name is kept only when the reply targets someone other than the
                // author of the comment at position; replying to that author shows no target.
                // position must be a valid index of an ArticleInfoCommentVo row.
                if (!((ArticleInfoCommentVo) list.get(position)).getServId().equals(articleCommentVo.getRefServId())) {
                    refVo.setRefServId(articleCommentVo.getRefServId());
                    refVo.setRefServName(articleCommentVo.getRefServName());
                }
                // Replies are appended to the comment's nested list, which is created on the first
                // reply, and only that row is refreshed.
                if (((ArticleInfoCommentVo) list.get(position)).getRefCommentArr() != null) {
                    ((ArticleInfoCommentVo) list.get(position)).getRefCommentArr().add(refVo);
                } else {
                    List<ArticleInfoRefCommentVo> refList = new ArrayList<>();
                    refList.add(refVo);
                    ((ArticleInfoCommentVo) list.get(position)).setRefCommentArr(refList);
                }
                ((RecyclerViewAdapter) rclv_comment.getAdapter()).notifyItemChanged(list, position);
            }
            /*打赏查询*/
            if (!TextUtils.isEmpty(articleCommentVo.getTradeNo())) {
                // A non-empty trade number is stored in state.data and the grant package query
                // runs; that query shows its dialog only when data comes back.
                state.data.put(FieldContent.tradeNo, articleCommentVo.getTradeNo());
                this.queryArticlePackageInfo();
            }
        }
    }

    /**
     * 长按显示复制删除对话框
     *
     * @param adapter
     * @param rclv_comment
     * @param position
     */
    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView rclv_comment, int position) {
        // The popup opens at the last touch point recorded in ArticleDetailsActivity's static
        // fields.
        CopyAndDeletPopup setPopup = new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, rclv_comment, position, loginInfoVo);
        setPopup.showPopWindowForTouchLocation(ArticleDetailsActivity.touchX, ArticleDetailsActivity.touchY);
    }

    /**
     * 滚动到指定位置
     *
     * @param activity
     * @param viewBundle
     */
    public void scrolTo(Activity activity, ArticleDetailViewBundle viewBundle, int bottom) {
        // Only one layout listener is kept: the previous one is removed before the new one is
        // added. The scroll waits for the next global layout, such as the one when the keyboard
        // opens, so getWindowVisibleDisplayFrame reflects the reduced height.
        isStart = true;
        final View decorView = activity.getWindow().getDecorView();
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = () -> {
            if (isStart) {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.bottom - rect.top;
                // Scroll offset is bottom minus visible height, plus 15% of screen width and the
                // title bar height. Example: bottom 2400, visible height 1200, width 1080 (162)
                // and title bar 120 give 1482.
                viewBundle.scrollview.scrollTo(0, (int)(((bottom - visibleHeight) + screenWidth*0.15+viewBundle.title_bar.getHeight())));
                isStart = false;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * 评论滚动  到指定位置
     */
    public int commentScrolTo(ArticleDetailViewBundle viewBundle, int adapterPosition) {
        // Starts at the comment list's top inside the scroll content, less the status bar's
        // bottom. The heights of the children before the target are added, then the bottom of the
        // target's show-more area plus 10 px. Layout child i is taken as adapter row i, so every
        // row up to adapterPosition must be laid out.
        int thisScroll = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() - viewBundle.status_bar.getBottom();
        for (int i = 0; i < adapterPosition; i++) {
            thisScroll += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        thisScroll += viewBundle.rclv_comment.getLayoutManager().getChildAt(adapterPosition).findViewById(R.id.pll_show_more).getBottom() + 10;
        return thisScroll;
    }


    /**
     * 回复滚动  到指定位置
     */
    public int replyScrolTo(ArticleDetailViewBundle viewBundle, RecyclerViewAdapter adapter) {
        // Same start as commentScrolTo, summed up to the parent comment at upOneLevelPosition.
        // Then the parent's reply area top is added, then the heights of nested reply rows 0 to
        // position inclusive, so the result lands below the reply being answered.
        int commentHeight = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() - viewBundle.status_bar.getBottom();
        for (int i = 0; i < adapter.upOneLevelPosition; i++) {
            commentHeight += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        //显示回复按钮区域
        commentHeight += viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        RecyclerView rv_comment = viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        //单个评论高度
        for (int i = 0; i < adapter.position + 1; i++) {
            commentHeight += rv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        return commentHeight;
    }

    /**
     * 点赞滚动  到指定位置
     */
    public void likeScrolTo(ArticleDetailViewBundle viewBundle) {
        //滚动到点赞位置，不超过最大滚动距离
        int toScrollY = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_praise.getTop();
        // The cap is 10 px below getScrollViewMaxScroll, which already subtracts 10. Example: a
        // max of 1190 caps a target of 1500 at 1180.
        if (toScrollY > (getScrollViewMaxScroll() - 10)) {
            toScrollY = (getScrollViewMaxScroll() - 10);
        }
        viewBundle.scrollview.scrollTo(0, toScrollY);
    }

    @AopDispatcher(ArticleReadDispatcher.class)
    public void requestArticleRead() {
        // The returned read id is stored in state.data; a null result or an empty id leaves any
        // earlier readId in place.
        ArticleReadVo articleReadVo = (ArticleReadVo) (state.getOperationData("ARTICLE_READ").object());
        if (articleReadVo != null) {
            if (!TextUtils.isEmpty(articleReadVo.getReadId())) {
                state.data.put("readId", articleReadVo.getReadId());
            }
        }
    }

    /**
     * @return 点赞距离顶部的高度
     */
    public int getPraiseToTopHeight() {
        // Falls back through the visible sections: the praise row, else the comment list, else the
        // top of the combined section.
        int topHeight;
        if (viewBundle.pll_praise.getVisibility() == View.VISIBLE) {
            topHeight = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_praise.getTop();
        } else {
            if (viewBundle.pll_comment_list.getVisibility() == View.VISIBLE) {
                topHeight = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop();
            } else {
                topHeight = viewBundle.pll_praise_comment.getTop();
            }
        }
        return topHeight;
    }

    /**
     * 单个评论完成后   屏幕滚动到指定的位置
     *
     * @return
     */
    public int getCommentFinishScroll() {
        // itemHeight is the bottom of the first comment row in the scroll content, and distance is
        // how far down the screen that bottom should sit: screen height less 15% of width and the
        // title bar. Example: row bottom 2600, screen 1920, width 1080 (162) and title 120 give
        // distance 1638 and scroll 962.
        double itemHeight = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() + viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();
        double screenHeight = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        double distance = screenHeight - screenWidth * 0.15 - viewBundle.title_bar.getHeight();
        double scroll = itemHeight - distance;
        return (int) scroll;
    }

    /**
     * 点击改变状态
     */
    public void clickToScroll() {
        // Same test as the arrow icon. Above the praise section and not at the bottom, it jumps
        // down to the praise section, capped at the maximum scroll; otherwise it returns to the
        // top.
        if (scrollToY < getPraiseToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
            int praiseHeight = getPraiseToTopHeight();
            int maxScroll = getScrollViewMaxScroll();
            if (praiseHeight > maxScroll) {
                praiseHeight = maxScroll;
            }
            viewBundle.scrollview.scrollTo(0, praiseHeight);
        } else {
            viewBundle.scrollview.scrollTo(0, 0);
        }
    }

    /**
     * 文章打赏 流量分成查询
     */
    @AopDispatcher(QueryArticleGrantPackageAwaitInfoDispatcher.class)
    public void queryArticlePackageInfo() {
        // Shows the package dialog only when the dispatcher stored data under the query key.
        ArticlePackageInfoVo articlePackageInfoVo = (ArticlePackageInfoVo) (state.getOperationData("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO").object());
        if (articlePackageInfoVo != null) {
            MicroPaperPackageDialog.newInstance(articlePackageInfoVo).show(ContextHandler.currentActivity().getSupportFragmentManager(), state);
        }

    }

    /**
     * 进入广告详情
     *
     * @param advertInfoVo
     */
    public void enterAdvertDetails(View v, AdvertInfoVo advertInfoVo) {
        // The four native types open the native detail screen with the ad's JSON; all other types
        // go through AdvertDetailUtils with advertId put in state.post.
        String advertShowType = advertInfoVo.getAdvertShowType();
        if ("BASE_VIDEO_NATIVE".equals(advertShowType) || "FULL_VIDEO_NATIVE".equals(advertShowType) || "BASE_AUDIO_NATIVE".equals(advertShowType) || "FULL_AUDIO_NATIVE".equals(advertShowType)) {
            AdNativeDetailActivity.goForward(context, v, advertInfoVo.getAdvertShowInfo().getJson(), advertInfoVo.getAdvertId());
        } else {
            /*非 Native 进入广告详情页*/
            state.post.put("advertId", advertInfoVo.getAdvertId());
            AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
        }
    }

    /**
     * 设置广告
     *
     * @param articleDetailAdvertVo
     */
    public void setAdvert(ArticleDetailAdvertVo articleDetailAdvertVo) {
        // A null argument hides both slots but keeps the previously stored ad, which
        // setAdvertStartOrStop still reads.
        if (articleDetailAdvertVo != null) {
            this.articleDetailAdvertVo = articleDetailAdvertVo;
            //文章中间广告位
            if (articleDetailAdvertVo.getArticleInsideAdvertInfo() != null && !TextUtils.isEmpty(articleDetailAdvertVo.getArticleInsideAdvertInfo().getAdvertId())) {
                viewBundle.pll_advert_top.setVisibility(View.VISIBLE);
                AdvertInfoVo advertInfoVo = articleDetailAdvertVo.getArticleInsideAdvertInfo();
                // The show type picks the view. Video ads get a cover and a player source built
                // from the OSS object key. Image ads load the object key directly as the picture
                // and get no player source. The native types hide the player and show the cover,
                // the duration and an audio or video badge.
                switch (advertInfoVo.getAdvertShowType()) {
                    case "BASE_VIDEO":
                    case "FULL_VIDEO":
                        //视频广告的处理
                        viewBundle.adv_video_top.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageLoader.loadPermImg(advertInfoVo.getAdvertShowInfo().getCoverUrl())
                                .size("style/500w_style").into(viewBundle.adv_video_top.thumbImageView);
                        viewBundle.adv_video_top.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                        String url_g = OssHandler.getOssObjectKeyUrl(advertInfoVo.getAdvertShowInfo().getObjectKey());
                        viewBundle.adv_video_top.setUp(new JZDataSource(url_g), 0);
                        break;
                    case "BASE_IMG":
                    case "FULL_IMG":
                        //图片广告
                        viewBundle.adv_video_top.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.loadPermImg(advertInfoVo.getAdvertShowInfo().getObjectKey())
                                .size("style/500w_style").into(viewBundle.adv_video_top.thumbImageView);
                        viewBundle.adv_video_top.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                        break;
                    case "BASE_AUDIO_NATIVE":
                    case "FULL_AUDIO_NATIVE":
                    case "BASE_VIDEO_NATIVE":
                    case "FULL_VIDEO_NATIVE":
                        viewBundle.adv_video_top.setVisibility(View.GONE);
                        viewBundle.pfl_audio_top.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(advertInfoVo.getAdvertShowInfo().getCoverUrl())
                                .size("style/500w_style").into(viewBundle.iv_audio_top);
                        viewBundle.tv_audio_duration_top.setText(advertInfoVo.getAdvertShowInfo().getFormatDuration());
                        if ("BASE_AUDIO_NATIVE".equals(advertInfoVo.getAdvertShowType()) || "FULL_AUDIO_NATIVE".equals(advertInfoVo.getAdvertShowType())) {
                            viewBundle.iv_audio_pic_top.setImageResource(R.drawable.img_im_audio_play);
                        }else{
                            viewBundle.iv_audio_pic_top.setImageResource(R.drawable.img_im_video_play);
                        }
                        break;
                }
                ImageLoader.loadHeader(advertInfoVo.getChatIcon())
                        .into(viewBundle.iv_advert_serv_icon_top);
                viewBundle.tv_advert_serv_name_top.setText(advertInfoVo.getChatName());
                // The label under the sponsor shows the staff text when a staff list exists, else
                // the placeholder description, else the normal status text; in each case exactly
                // one of the two views is visible.
                if (advertInfoVo.getStaffArr() != null && advertInfoVo.getStaffArr().size() > 0) {
                    viewBundle.tv_staff_top.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_staff));
                    viewBundle.tv_staff_top.setVisibility(View.VISIBLE);
                    //隐藏占位符描述
                    viewBundle.tv_place_holder_desc_top.setVisibility(View.GONE);
                } else {//判断占位描述是都为空
                    if (!TextUtils.isEmpty(advertInfoVo.getPlaceholderDesc())) {
                        //隐藏员工item
                        viewBundle.tv_staff_top.setVisibility(View.GONE);
                        //显示占位符描述
                        viewBundle.tv_place_holder_desc_top.setVisibility(View.VISIBLE);
                        viewBundle.tv_place_holder_desc_top.setText(advertInfoVo.getPlaceholderDesc());
                    } else {
                        viewBundle.tv_staff_top.setVisibility(View.VISIBLE);
                        viewBundle.tv_place_holder_desc_top.setVisibility(View.GONE);
                        viewBundle.tv_staff_top.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_normal));
                    }
                }
            } else {
                viewBundle.pll_advert_top.setVisibility(View.GONE);
            }

            //文章底部广告
            if (articleDetailAdvertVo.getArticleBottomAdvertInfo() != null && !TextUtils.isEmpty(articleDetailAdvertVo.getArticleBottomAdvertInfo().getAdvertId())) {
                viewBundle.pll_advert_bottom.setVisibility(View.VISIBLE);
                AdvertInfoVo advertInfoVo2 = articleDetailAdvertVo.getArticleBottomAdvertInfo();
                switch (advertInfoVo2.getAdvertShowType()) {
                    case "BASE_VIDEO":
                    case "FULL_VIDEO":
                        //视频广告的处理
                        viewBundle.adv_video_bottom.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageLoader.loadPermImg(advertInfoVo2.getAdvertShowInfo().getCoverUrl())
                                .size("style/500w_style").into(viewBundle.adv_video_bottom.thumbImageView);
                        viewBundle.adv_video_bottom.setAllControlsVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
                        String url_g = OssHandler.getOssObjectKeyUrl(advertInfoVo2.getAdvertShowInfo().getObjectKey());
                        viewBundle.adv_video_bottom.setUp(new JZDataSource(url_g), 0);
                        break;
                    case "BASE_IMG":
                    case "FULL_IMG":
                        //图片广告
                        viewBundle.adv_video_bottom.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.loadPermImg(advertInfoVo2.getAdvertShowInfo().getObjectKey())
                                .size("style/500w_style").into(viewBundle.adv_video_bottom.thumbImageView);
                        viewBundle.adv_video_bottom.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE);
                        break;
                    case "BASE_AUDIO_NATIVE":
                    case "FULL_AUDIO_NATIVE":
                    case "BASE_VIDEO_NATIVE":
                    case "FULL_VIDEO_NATIVE":
                        viewBundle.adv_video_bottom.setVisibility(View.GONE);
                        viewBundle.pfl_audio_bottom.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(advertInfoVo2.getAdvertShowInfo().getCoverUrl())
                                .size("style/500w_style").into(viewBundle.iv_audio_bottom);
                        viewBundle.tv_audio_duration_bottom.setText(advertInfoVo2.getAdvertShowInfo().getFormatDuration());
                        if ("BASE_AUDIO_NATIVE".equals(advertInfoVo2.getAdvertShowType()) || "FULL_AUDIO_NATIVE".equals(advertInfoVo2.getAdvertShowType())) {
                            viewBundle.iv_audio_pic_bottom.setImageResource(R.drawable.img_im_audio_play);
                        }else{
                            viewBundle.iv_audio_pic_bottom.setImageResource(R.drawable.img_im_video_play);
                        }
                        break;
                }
                ImageLoader.loadHeader(advertInfoVo2.getChatIcon())
                        .into(viewBundle.iv_advert_serv_icon_bottom);
                viewBundle.tv_advert_serv_name_bottom.setText(advertInfoVo2.getChatName());
                if (advertInfoVo2.getStaffArr() != null && advertInfoVo2.getStaffArr().size() > 0) {
                    viewBundle.tv_staff_bottom.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_staff));
                    viewBundle.tv_staff_bottom.setVisibility(View.VISIBLE);
                    //隐藏占位符描述
                    viewBundle.tv_place_holder_desc_bottom.setVisibility(View.GONE);
                } else {//判断占位描述是都为空
                    if (!TextUtils.isEmpty(advertInfoVo2.getPlaceholderDesc())) {
                        //隐藏员工item
                        viewBundle.tv_staff_bottom.setVisibility(View.GONE);
                        //显示占位符描述
                        viewBundle.tv_place_holder_desc_bottom.setVisibility(View.VISIBLE);
                        viewBundle.tv_place_holder_desc_bottom.setText(advertInfoVo2.getPlaceholderDesc());
                    } else {
                        viewBundle.tv_staff_bottom.setVisibility(View.VISIBLE);
                        viewBundle.tv_place_holder_desc_bottom.setVisibility(View.GONE);
                        viewBundle.tv_staff_bottom.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship_status_title_normal));
                    }
                }
            } else {
                viewBundle.pll_advert_bottom.setVisibility(View.GONE);
            }
        } else {
            viewBundle.pll_advert_bottom.setVisibility(View.GONE);
            viewBundle.pll_advert_top.setVisibility(View.GONE);
        }
    }

    /**
     * 阅读计时
     */
    public void startTimer(String duration) {
        // duration is whole seconds as decimal text; empty means 0, and non-numeric text makes
        // Integer.parseInt throw. No timer starts once currentDuration has reached d.
        int d = 0;
        if (TextUtils.isEmpty(duration)) {
            d = 0;
        } else {
            d = Integer.parseInt(duration);
        }
        if (currentDuration < d) {
            // A new Timer is created each time, because a cancelled Timer cannot schedule again.
            timer = new Timer();
            int finalD = d;
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's thread once a second, after a one-second delay. Example:
                    // duration "30" with currentDuration 10 fires after 20 ticks. Stop and award
                    // are posted to the UI thread because they touch views and show a dialog.
                    currentDuration++;
                    if (currentDuration >= finalD) {
                        activity.runOnUiThread(() -> {
                            //实时打赏时，取消定时器
                            stopTimer();
                            //实时打赏时间已到，请求打赏
                            award();
                        });
                    }
                }
            };
            timer.schedule(task, 1000, 1000);
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // Nulling the field makes repeated calls harmless and lets startTimer create a new Timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 文章实时打赏
     */
    @AopDispatcher(ArticleRealTimeAwardDispatcher.class)
    public void award() {
        // Shows the award dialog only when the dispatcher stored a result under
        // ARTICLE_REAL_TIME_AWARD.
        ArticleRealTimeAwardVo articleRealTimeAwardVo = (ArticleRealTimeAwardVo) (state.getOperationData("ARTICLE_REAL_TIME_AWARD").object());
        if (articleRealTimeAwardVo != null) {
            ArticleAwardDialog articleAwardDialog = new ArticleAwardDialog(activity, state, articleRealTimeAwardVo);
            articleAwardDialog.show();
        }
    }

}
