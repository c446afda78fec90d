/*
 * Runs the scroll position, title-bar indicators and comment flow of the advert detail screen held
 * in an AdDetailViewBundle. init must run before the other methods, since it stores the bundle,
 * the activity and the screen width that the scroll helpers read; state must also be assigned
 * first, because comment and the dispatched bodies read and write its data map. comment opens a
 * CommentDialog and, on non-empty text, calls articleComment. Its body runs through
 * DispatcherAspectWeave, adds the returned comment to the adapter list, then calls
 * queryAdvertPackageInfo, which shows a scholarship dialog when state holds one. The scroll
 * helpers add up view offsets to get a target y, and scrolTo waits for the next global layout
 * before scrolling.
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

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdvertReadFinishDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAdvertInfoScholarshipReceiveDispatcher;
import com.elrivia.ysb.service.viewoper.ad.Callback;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailViewBundle;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.AdvertScholarshipDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AdViewOper {
    //切面调度使用的连接点信息
    private static JoinPoint.StaticPart articleCommentPart;
    /**
     * One static join point descriptor per dispatched method, built once in initStaticParts and
     * handed to Factory.makeJP on every call of that method.
     */
    private static JoinPoint.StaticPart requestAdvertReadWithCallbackPart;
    private static JoinPoint.StaticPart requestAdvertReadNoArgPart;
    private static JoinPoint.StaticPart queryAdvertPackageInfoPart;

    /**
     * Set in init and read by every scroll helper, so those helpers fail before init has run.
     */
    AdDetailViewBundle viewBundle;
    private AdDetailsActivity context;
    private LoginInfoVo loginInfoVo;
    /**
     * Width in pixels; 15 percent of it is added as a fixed offset in scrolTo and
     * getCommentFinishScroll.
     */
    public int screenWidth;
    /**
     * One-shot flag: scrolTo sets it and the layout listener clears it, so each scrolTo call
     * scrolls at most once.
     */
    private boolean isStart;
    /**
     * Kept so the next scrolTo can unregister it; without this, listeners would pile up on the
     * decor view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Millisecond timestamps; the reported read time is (readLen + now - startReadTime) / 1000
     * seconds, for example (4000 + 10000) / 1000 = 14.
     */
    public long startReadTime;
    public long readLen;
    /**
     * Last scroll y seen by the listener in setTitleMessage; clickToScroll uses it to choose a
     * direction.
     */
    private int scrollToY;

    /**
     * Shared flux state: data carries request fields such as advertId, commentId and content,
     * getOperationData returns results, and target is the screen's activity.
     */
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each makeSJP records a method-execution signature, with modifiers, name, declaring type,
        // parameter types and names, and return type, so the join point built at call time
        // describes that method.
        Factory factory = new Factory("AdViewOper.java", AdViewOper.class);
        articleCommentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "articleComment", "com.elrivia.ysb.service.viewoper.article.AdViewOper",
                "android.support.v7.widget.RecyclerView:int:int", "recyclerView:position:type", "", "void"), 171);
        requestAdvertReadWithCallbackPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestAdvertRead", "com.elrivia.ysb.service.viewoper.article.AdViewOper",
                "boolean:com.elrivia.ysb.service.viewoper.ad.Callback", "flag:callback", "", "void"), 317);
        requestAdvertReadNoArgPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestAdvertRead", "com.elrivia.ysb.service.viewoper.article.AdViewOper",
                "", "", "", "void"), 329);
        queryAdvertPackageInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "queryAdvertPackageInfo",
                "com.elrivia.ysb.service.viewoper.article.AdViewOper", "", "", "", "void"), 379);
    }

    public void init(Activity activity, final AdDetailViewBundle viewBundle, LoginInfoVo loginInfoVo) {
        this.loginInfoVo = loginInfoVo;
        this.viewBundle = viewBundle;
        // The current activity is cast to AdDetailsActivity, so init throws ClassCastException if
        // another activity is on top; the activity argument is used only for display metrics.
        context = (AdDetailsActivity) ContextHandler.currentActivity();

        // Keeps the comment list from scrolling on its own, so it moves with the outer
        // NestedScrollView that every scroll target here refers to.
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // Only load-more is enabled, and each load-more asks the comment adapter for the next
        // page.
        viewBundle.smart_refresh_Layout.setEnableRefresh(false);
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The adapter must be a RecyclerViewAdapter or the cast throws.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation=false;
            }
        });
    }

    //监听滚动动态设置标题栏信息
    public void setTitleMessage(final AdDetailViewBundle viewBundle) {
        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Stored before the checks below, so scrollToY and scrollY hold the same value in
                // the second condition.
                scrollToY = scrollY;
                //设置分割线的显示
                if (scrollY > 0) {
                    viewBundle.view_title_line.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.view_title_line.setVisibility(View.GONE);
                }
                // Same test as clickToScroll, so the arrow points the way a tap will scroll: the
                // bottom arrow while above the praise/comment block and short of the end,
                // otherwise the top arrow.
                if (scrollY < getPraiseToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                } else {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
            }
        });
    }

    public int getScrollViewMaxScroll() {
        // Furthest scroll y, minus a 10 px margin so that a position close to the bottom counts as
        // the end; for example content 3000 and viewport 1800 give 1190.
        return viewBundle.scrollview.getChildAt(0).getHeight() - viewBundle.scrollview.getMeasuredHeight() - 10;
    }

    /**
     * 弹出评论框并提交评论
     *
     * @param type 0: 文章的评论   1: 评论的 评论   2: 评论的回复
     */
    public void comment(final Activity activity, final RecyclerViewAdapter adapter, final AdDetailViewBundle viewBundle, final int type) {
        String title = "";
        // An array so the dialog listener can read the value picked in the switch; it stays -1 for
        // a top-level comment and is ignored then.
        final int[] position = {-1};
        switch (type) {
            case 0:
                /**
                 * type=0 滚动到webview的底部
                 */
                scrolTo(activity, viewBundle, viewBundle.webview.getBottom());
                // Removing commentId makes both the request and the cache key treat this as a
                // comment on the advert itself rather than a reply.
                state.data.remove("commentId");
                title = activity.getResources().getString(R.string.str_talk_about);
                break;
            case 1:
                /**
                 * type=1 评论的评论,回复某人的评论， 滚动到该评论的最后一级评论的底部
                 */
                scrolTo(activity, viewBundle, commentScrolTo(viewBundle, adapter.position));
                // Index of the tapped comment in the outer list; the reply is added under it.
                position[0] = adapter.position;
                state.data.put("commentId", ((ArticleInfoCommentVo) adapter.vo()).getCommentId());
                title = activity.getResources().getString(R.string.str_reply2);
                break;
            case 2:
                /**
                 * type=2 评论的回复,滚动到该回复的底部
                 */
                scrolTo(activity, viewBundle, replyScrolTo(viewBundle, adapter));
                // For a reply to a reply, the target is the parent comment, whose outer index is
                // upOneLevelPosition.
                position[0] = adapter.upOneLevelPosition;
                title = activity.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                state.data.put("commentId", ((ArticleInfoRefCommentVo) adapter.vo()).getCommentId());
                break;
        }

        // Key is the activity class string plus advertId, and commentId for replies, giving each
        // target its own key; advertId 12 and commentId 34 end in "_12_34". A type outside 0 to 2
        // leaves any earlier commentId in place.
        String cacheKey = activity.getClass().toString() + "_" + state.data.get("advertId");
        if (state.data.containsKey("commentId")) {
            cacheKey = cacheKey + "_" + state.data.get("commentId");
        }
        CommentDialog commentDialog = new CommentDialog(activity, cacheKey, title, new CommentDialog.OnCommentListener() {
            @Override
            public void comment(String context) {
                // Empty or null text sends nothing.
                if (!TextUtils.isEmpty(context)) {
                    state.data.put("content", context);
                    //计算阅读时长
                    state.data.put(FieldContent.readLen, (readLen + (System.currentTimeMillis() - startReadTime)) / 1000);
                    articleComment(viewBundle.rclv_comment, position[0], type);
                }
            }
        });
        commentDialog.show();
    }


    /**
     * 文章的评论的回复
     */
    @AopDispatcher(AdvertCommentDispatcher.class)
    public void articleComment(RecyclerView rclvComment, int position, int type) {
        // Arguments are boxed into the join point and into the closure state array in the order
        // ArticleCommentClosure unpacks them; the weave then runs the closure under the
        // AdvertCommentDispatcher named on the annotation.
        JoinPoint joinPoint = Factory.makeJP(articleCommentPart, this, this,
                new Object[]{rclvComment, Conversions.intObject(position), Conversions.intObject(type)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, rclvComment, Conversions.intObject(position), Conversions.intObject(type), joinPoint};
        weave.aopMethodInvoke(new ArticleCommentClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void articleCommentAroundBody(final AdViewOper adViewOper, RecyclerView rclvComment, int position, int type, JoinPoint joinPoint) {
        // A null ADVERT_COMMENT result means no comment came back and nothing changes; otherwise
        // the list is updated and queryAdvertPackageInfo runs for every type.
        final ArticleCommentVo articleCommentVo = (ArticleCommentVo) adViewOper.state.getOperationData("ADVERT_COMMENT").object();
        if (articleCommentVo != null) {
            // Shown here because the first comment on an advert may arrive while the list and its
            // divider are still hidden.
            adViewOper.viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            adViewOper.viewBundle.v_above_praise_line.setVisibility(View.VISIBLE);
            // The adapter's own list is changed in place and then reloaded or notified.
            final List<ArticleInfoCommentVo> data = ((RecyclerViewAdapter) rclvComment.getAdapter()).getList();
            if (type == 0) {
                ArticleInfoCommentVo articleInfoCommentVo = new ArticleInfoCommentVo();
                articleInfoCommentVo.setServId(articleCommentVo.getServId());
                articleInfoCommentVo.setServName(articleCommentVo.getServName());
                articleInfoCommentVo.setServIcon(articleCommentVo.getServIcon());
                articleInfoCommentVo.setCommentDatetimeDesc(articleCommentVo.getCommentDatetimeDesc());
                articleInfoCommentVo.setCommentId(articleCommentVo.getCommentId());
                articleInfoCommentVo.setContent(articleCommentVo.getContent());
                // New top-level comments go to index 0, so the post below measures child 0 as the
                // new item.
                data.add(0, articleInfoCommentVo);
                ((RecyclerViewAdapter) rclvComment.getAdapter()).load(data);

                //滚动到评论的上面
                adViewOper.viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so the new item is laid out before getCommentFinishScroll
                        // measures its height.
                        adViewOper.viewBundle.scrollview.scrollTo(0, adViewOper.getCommentFinishScroll());
                    }
                });

            } else {
                //评论的评论 或者 评论的回复
                List<ArticleInfoRefCommentVo> refCommentVos;
                ArticleInfoRefCommentVo saveData = new ArticleInfoRefCommentVo();
                saveData.setServId(articleCommentVo.getServId());
                saveData.setServName(articleCommentVo.getServName());
                saveData.setContent(articleCommentVo.getContent());
                saveData.setCommentId(articleCommentVo.getCommentId());
                // Reply target fields are filled only when replying to someone other than the
                // parent comment's author; position must be a valid outer index here, which type
                // 0's -1 never reaches.
                if (!data.get(position).getServId().equals(articleCommentVo.getRefServId())) {
                    saveData.setRefServId(articleCommentVo.getRefServId());
                    saveData.setRefServName(articleCommentVo.getRefServName());
                }

                // The reply list is created on first use, since a comment without replies may hold
                // null.
                if (data.get(position).getRefCommentArr() != null) {
                    data.get(position).getRefCommentArr().add(saveData);
                } else {
                    refCommentVos = new ArrayList<>();
                    refCommentVos.add(saveData);
                    data.get(position).setRefCommentArr(refCommentVos);
                }
                ((RecyclerViewAdapter) rclvComment.getAdapter()).notifyItemChanged(data, position);

            }
            //查询是否有助学金接口
            adViewOper.queryAdvertPackageInfo();
        }
    }

    //复制和删除的底部弹窗
    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView rclv_comment, int position, final List<ArticleLikeVo> item) {
        // The popup reads the like list back from state.data under this key.
        state.data.put("likeList", item);
        CopyAndDeletPopup popup = new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, rclv_comment, position, loginInfoVo);
        // Opens at the touch point the activity last recorded.
        popup.showPopWindowForTouchLocation(context.touchX, context.touchY);
    }


    /**
     * 滚动到评论的上方
     */
    public void scrolTo(final Activity activity, final AdDetailViewBundle viewBundle, final int height) {
        isStart = true;
        final View decorView = activity.getWindow().getDecorView();
        // Removes the listener of an earlier call so that only the newest target is applied.
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes after the first one do nothing until the next scrolLo call sets
                // isStart again; the listener stays registered until then.
                if (isStart) {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.bottom - r.top;
                    // Scrolls to height minus visible frame height plus 15% of width plus title
                    // bar height; height 2400, visible 1200, width 1080 and bar 150 give 1200 +
                    // 162 + 150 = 1512, with the double truncated to int.
                    viewBundle.scrollview.scrollTo(0, (int) ((height - visibleHeight)+screenWidth*(0.15)+viewBundle.title_bar.getHeight()));
                    isStart = false;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }


    //评论的时候滚动到最后一级评论的上方
    public int commentScrolTo(final AdDetailViewBundle viewBundle, int position) {
        //所有评论
        int commentAll = 0;
        //点赞和评论距离顶部的距离
        commentAll += viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        // Offsets of the nested containers give the list's y inside the scroll content, measured
        // from below the status bar.
        commentAll -= viewBundle.status_bar.getBottom();
        //前面所有的内容(评论和回复)
        for (int i = 0; i < position; i++) {
            // Adapter positions are used as child indexes, which holds only while items 0 to
            // position are attached children of the layout manager.
            commentAll += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        //显示更多评论的底部
        commentAll += viewBundle.rclv_comment.getLayoutManager().getChildAt(position).findViewById(R.id.pll_show_more).getBottom() + 10;
        // Result ends 10 px below the show-more row of the target comment.
        return commentAll;
    }

    //评论回复的时候滚动到回复的上方
    public int replyScrolTo(final AdDetailViewBundle viewBundle, RecyclerViewAdapter adapter) {
        //所有评论
        int commentAll = 0;
        //点赞和评论距离顶部的距离
        commentAll += viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        // Same list offset as in commentScrolTo, measured from below the status bar.
        commentAll -= viewBundle.status_bar.getBottom();
        //前面所有的内容(评论和回复)
        for (int i = 0; i < adapter.upOneLevelPosition; i++) {
            // Heights of all parent comments before the one holding the tapped reply.
            commentAll += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        ///评论距离顶部
        commentAll += viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        //该评论的评论高度
        RecyclerView rvComment = (RecyclerView) viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        // Adds inner reply heights up to and including adapter.position, so the result is that
        // reply's bottom; position 2 adds three heights.
        for (int i = 0; i < (adapter.position + 1); i++) {
            commentAll += rvComment.getLayoutManager().getChildAt(i).getHeight();
        }

        return commentAll;
    }


    //点赞的时候滚动到点赞模块的上面
    public void likeScrolTo(final AdDetailViewBundle viewBundle) {
        //所有赞
        int commentAll = 0;
        //点赞和评论距离顶部的距离
        commentAll += viewBundle.pll_praise_comment.getTop() + viewBundle.pll_praise.getTop();
        // Capped 10 px inside the usable range, so with a maximum of 1190 the cap is 1180.
        if (commentAll > getScrollViewMaxScroll() - 10) {
            commentAll = getScrollViewMaxScroll() - 10;
        }
        viewBundle.scrollview.scrollTo(0, commentAll);
    }


    /**
     * 文章已读（阅读时间）
     */
    @AopDispatcher(AdvertReadFinishDispatcher.class)
    public void requestAdvertRead(boolean isSuccess, final Callback callback) {
        // Closure state order is this, boxed flag, callback, join point, as
        // RequestAdvertReadClosure reads it.
        JoinPoint joinPoint = Factory.makeJP(requestAdvertReadWithCallbackPart, this, this, Conversions.booleanObject(isSuccess), callback);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, Conversions.booleanObject(isSuccess), callback, joinPoint};
        weave.aopMethodInvoke(new RequestAdvertReadClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void requestAdvertReadWithCallbackBody(AdViewOper adViewOper, boolean isSuccess, final Callback callback, JoinPoint joinPoint) {
        //清除缓存
        SharedPreferenceUtil.remove("ADVERT_DETAILS_" + adViewOper.state.data.get("advertId"));
        //目前只有广告页面需要，如果，其他地方需要请注意
        if (isSuccess) {
            // On success the callback runs before the activity in state.target is finished, and
            // callback must then be non-null.
            LogUtil.testDebug("tester success 3");
            //阅读时间已成功汇报，执行本类回调，并关闭瞄一眼页面
            callback.success();
            ((AdDetailsActivity) adViewOper.state.target).finish();
        }
    }

    /**
     * 文章已读（阅读时间）
     */
    @AopDispatcher(AdvertReadFinishDispatcher.class)
    public void requestAdvertRead() {
        // Only this and the join point are passed, as RequestAdvertReadNoArgClosure expects.
        JoinPoint joinPoint = Factory.makeJP(requestAdvertReadNoArgPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new RequestAdvertReadNoArgClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The body is empty, so a call has effect only through what its dispatcher runs.
     */
    static final void requestAdvertReadNoArgBody(AdViewOper adViewOper, JoinPoint joinPoint) {
    }

    //返回：获得评论的顶部并且距离屏幕的高度
    public int getPraiseToTopHeight() {
        int height = 0;
        // The praise block is preferred, then the comment list, then the container top; for
        // example container 1500 and praise 40 give 1540.
        if (viewBundle.pll_praise.getVisibility() == View.VISIBLE) {
            height = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_praise.getTop();
        } else if (viewBundle.pll_comment_list.getVisibility() == View.VISIBLE) {
            height = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop();
        } else {
            //没有点赞和评论
            height = viewBundle.pll_praise_comment.getTop();
        }
        return height;
    }

    //返回：新增评论后滚动到评论处所需的滚动距离
    public int getCommentFinishScroll() {
        // Bottom of the first comment item in scroll content; needs at least one attached child.
        double commentAll = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() +  viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();
        // Subtracts screen height less 15% of width and the title bar, putting that bottom at the
        // lower edge of the usable area: 2600 - (1920 - 162 - 150) = 992.
        return (int) (commentAll - (DeviceUtil.getScreenHeight(ContextHandler.currentActivity()) - screenWidth * (0.15) - viewBundle.title_bar.getHeight()));
    }

    //返回滚动的点击事件
    public void clickToScroll() {
        //为了让点赞滚动到屏幕顶部.没点赞时点赞位置高度为0,有点赞时高度不为0,并且能获取到
        if (scrollToY < getPraiseToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
            int praiseToTopHeight = getPraiseToTopHeight();
            int scrollViewMaxScroll = getScrollViewMaxScroll();
            // Goes to the praise/comment block, limited to the maximum scroll, unless the view is
            // already at or past it.
            viewBundle.scrollview.scrollTo(0, praiseToTopHeight > scrollViewMaxScroll ? scrollViewMaxScroll : praiseToTopHeight);
        } else {
            //滚到顶部
            viewBundle.scrollview.scrollTo(0, 0);
        }
    }

    /**
     * 查询内容包是否有助学金
     */
    @AopDispatcher(QueryAdvertInfoScholarshipReceiveDispatcher.class)
    public void queryAdvertPackageInfo() {
        // Closure state holds this and the join point; the body runs under
        // QueryAdvertPackageInfoDispatcher.
        JoinPoint joinPoint = Factory.makeJP(queryAdvertPackageInfoPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new QueryAdvertPackageInfoClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    static final void queryAdvertPackageInfoBody(AdViewOper adViewOper, JoinPoint joinPoint) {
        // A null result shows no dialog; otherwise its title, money text and logo fill the dialog.
        AdvertInfoScholarshipReceiveVo advertInfoScholarshipReceiveVo = (AdvertInfoScholarshipReceiveVo) adViewOper.state.getOperationData("ADVERT_INFO_SCHOLARSHIP_RECEIVE").object();
        if (advertInfoScholarshipReceiveVo != null) {
            AdvertScholarshipDialog scholarshipDialog = new AdvertScholarshipDialog(advertInfoScholarshipReceiveVo.title, advertInfoScholarshipReceiveVo.moneyDesc, advertInfoScholarshipReceiveVo.logo);
            scholarshipDialog.show();
        }
    }
}
