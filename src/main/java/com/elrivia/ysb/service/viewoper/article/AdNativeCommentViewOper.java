/*
 * Drives the comment, scroll and read-tracking behaviour of a native advert detail screen. init
 * must run first: it stores the activity, view bundle and login info and records the screen width,
 * which the scroll formulas use as a 15% margin. comment opens a CommentDialog and, once text is
 * entered, calls articleComment, which inserts the result from state into the comment list and
 * then calls queryAdvertPackageInfo. The scroll listeners write scrollToY, which clickToScroll
 * later reads. The arrow icon and clickToScroll share the same test against getPraiseToTopHeight
 * and getScrollViewMaxScroll, so the icon matches what a tap will do.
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
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdvertReadFinishDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAdvertInfoScholarshipReceiveDispatcher;
import com.elrivia.ysb.service.viewoper.ad.Callback;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailViewBundle;
import com.elrivia.ysb.ui.article.viewbundle.NativeAdViewBundle;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.AdvertScholarshipDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;

import java.util.ArrayList;
import java.util.List;

public class AdNativeCommentViewOper {

    /**
     * Display width in pixels, set by init; the scroll offsets add 15% of it.
     */
    public  int screenWidth;
    State state;
    /**
     * startReadTime is a millisecond timestamp and readLen is reading time already accumulated in
     * milliseconds; comment adds the two and sends the total in seconds.
     */
    public long startReadTime;
    public long readLen;

    /**
     * Set by scrolTo and cleared by the first layout pass that follows, so the pending scroll runs
     * only once.
     */
    private boolean isStart = false;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private AdNativeDetailActivity activity;
    NativeAdViewBundle viewBundle;
    /**
     * Latest vertical offset reported by a scroll listener, read by clickToScroll.
     */
    private int scrollToY;
    private LoginInfoVo loginInfoVo;

    public void init(AdNativeDetailActivity activity, NativeAdViewBundle viewBundle,LoginInfoVo loginInfoVo){
        this.loginInfoVo = loginInfoVo;
        this.viewBundle = viewBundle;
        this.activity = activity;
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);
        // 获取手机屏幕宽度
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }


    /**
     * Both tests read the field viewBundle set in init, not this parameter, so init must have run
     * for the arrow icon to use real positions.
     */
    public void init2Top2Bottom(AdDetailViewBundle viewBundle){
        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollToY = scrollY;
                // The title divider shows only while the content is scrolled away from the top.
                if (scrollToY > 0) {
                    viewBundle.view_title_line.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.view_title_line.setVisibility(View.GONE);
                }
                // Shows the downward arrow only while the view is above the praise/comment section
                // and not yet at its scroll limit; otherwise it shows the upward arrow.
                if (scrollToY < getPraiseToTopHeight() && scrollToY<getScrollViewMaxScroll()){
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                }else{
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }

            }
        });
    }

    public void init2Top2Bottom(NativeAdViewBundle viewBundle){
        viewBundle.scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrolledView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollToY = scrollY;
                if (scrollToY < getPraiseToTopHeight() && scrollToY<getScrollViewMaxScroll()){
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                }else{
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
            }
        });
    }
    /**
     * Furthest offset the scroll view can reach, less 10 pixels; for example, content 3000 tall in
     * a 1800 viewport gives 1190. It needs a measured layout, or both heights are 0.
     */
    public int getScrollViewMaxScroll(){
        return viewBundle.scrollview.getChildAt(0).getHeight() - viewBundle.scrollview.getMeasuredHeight()-10;
    }

    /**
     * Type 0 starts a new top-level comment, type 1 replies to the comment at adapter.position,
     * and type 2 replies to a reply, using adapter.upOneLevelPosition as the parent row.
     */
    public void comment(Activity activityContext, RecyclerViewAdapter adapter, NativeAdViewBundle bundle, int type) {
        String  text = "";
        int position = -1;
        switch (type) {
            case 0:
                // Removing any leftover commentId is what marks the request as top-level; without
                // it, a new comment would be sent as a reply to the last target.
                state.data.remove("commentId");
                text = activityContext.getResources().getString(R.string.str_talk_about);
                break;
            case 1:
                // Queues a scroll so the replied-to comment stays visible once the dialog's layout
                // change happens.
                scrolTo(activityContext, bundle,commentScrolTo(bundle,adapter.position));
                position = adapter.position;
                state.data.put("commentId", ((ArticleInfoCommentVo) adapter.vo()).getCommentId());
                text = activityContext.getResources().getString(R.string.str_reply2);
                break;
            case 2:
                scrolTo(activityContext, bundle,replyScrolTo(bundle,adapter));
                position = adapter.upOneLevelPosition;
                text = activityContext.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                state.data.put("commentId", ((ArticleInfoRefCommentVo) adapter.vo()).getCommentId());
                break;
        }
        // Key passed to CommentDialog, built as the activity class, then the advert id, then the
        // comment id when one is set, so each comment target gets its own key.
        String msgItem = activityContext.getClass().toString() + "_" + state.data.get("advertId");
        if (state.data.containsKey("commentId")) {
            msgItem += "_" + state.data.get("commentId");
        }

        // The lambda needs an effectively final copy of position.
        int finalPosition = position;
        new CommentDialog(activityContext, msgItem, text, (content) -> {
            if (!TextUtils.isEmpty(content)) {
                state.data.put("content", content);
                // Read time in seconds: readLen 5000 ms plus 25000 ms since startReadTime gives
                // 30. Integer division drops the remainder.
                state.data.put(FieldContent.readLen ,(readLen+System.currentTimeMillis()-startReadTime)/1000);
                this.articleComment(bundle.rclv_comment, finalPosition, type);
            }
        }).show();
    }


    /**
     * Reads the comment that state holds under ADVERT_COMMENT and does nothing when it is null.
     */
    @AopDispatcher(AdvertCommentDispatcher.class)
    public void articleComment(RecyclerView recyclerView, int upOneLevelPosition, int type) {
        ArticleCommentVo comment = (ArticleCommentVo) state.getOperationData("ADVERT_COMMENT").object();
        if (comment != null) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            List lst = ((RecyclerViewAdapter) recyclerView.getAdapter()).getList();
            // A new top-level comment goes to the front of the list, and the whole adapter is
            // reloaded.
            if (type == 0) {
                ArticleInfoCommentVo vo = new ArticleInfoCommentVo();
                vo.setServId(comment.getServId());
                vo.setServName(comment.getServName());
                vo.setServIcon(comment.getServIcon());
                vo.setCommentDatetimeDesc(comment.getCommentDatetimeDesc());
                vo.setCommentId(comment.getCommentId());
                vo.setContent(comment.getContent());
                lst.add(0, vo);
                ((RecyclerViewAdapter) recyclerView.getAdapter()).load(lst);
                // Posting waits for the list to lay out, so getCommentFinishScroll measures the
                // new first row.
                viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.scrollview.scrollTo(0, getCommentFinishScroll());
                    }
                });
            } else {
                ArticleInfoRefCommentVo refCommentVo = new ArticleInfoRefCommentVo();
                refCommentVo.setServId(comment.getServId());
                refCommentVo.setServName(comment.getServName());
                refCommentVo.setContent(comment.getContent());
                refCommentVo.setCommentId(comment.getCommentId());
                // The reply names its target only when that target is not the author of the parent
                // comment.
                if (!((ArticleInfoCommentVo) lst.get(upOneLevelPosition)).getServId().equals(comment.getRefServId())) {
                    refCommentVo.setRefServId(comment.getRefServId());
                    refCommentVo.setRefServName(comment.getRefServName());
                }
                // The first reply on a comment creates its reply list; later replies are appended
                // to it. Only the parent row is refreshed.
                if (((ArticleInfoCommentVo) lst.get(upOneLevelPosition)).getRefCommentArr() != null) {
                    ((ArticleInfoCommentVo) lst.get(upOneLevelPosition)).getRefCommentArr().add(refCommentVo);
                } else {
                    List<ArticleInfoRefCommentVo> infoRefCommentVos = new ArrayList<ArticleInfoRefCommentVo>();
                    infoRefCommentVos.add(refCommentVo);
                    ((ArticleInfoCommentVo) lst.get(upOneLevelPosition)).setRefCommentArr(infoRefCommentVos);
                }
                ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(lst, upOneLevelPosition);
            }
            queryAdvertPackageInfo();
        }
    }

    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView rclv_comment, int type) {
        // The popup opens at the touch point saved in static fields of AdNativeDetailActivity.
        CopyAndDeletPopup mCopyDialog = new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, rclv_comment, type,loginInfoVo);
        mCopyDialog.showPopWindowForTouchLocation(AdNativeDetailActivity.touchX, AdNativeDetailActivity.touchY);
    }

    /**
     * Defers the scroll to the next global layout, for example when the keyboard shrinks the
     * visible frame. scrollHeight must be in the scroll view's content coordinates.
     */
    public void scrolTo(Activity activity, AdDetailViewBundle viewBundle, int scrollHeight) {
        isStart = true;
        View decorView = activity.getWindow().getDecorView();
        // Removing the previous listener keeps only one registered, so older targets cannot scroll
        // the view again.
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isStart) {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = (r.bottom - r.top);
                    // Places the target at the bottom of the visible frame, with 15% of the screen
                    // width plus the title bar height below it. For example, 2000 − 1200 + 162
                    // (width 1080) + title height.
                    viewBundle.scrollview.scrollTo(0, (int) (scrollHeight - screenHeight + screenWidth * 0.15 + viewBundle.title_bar.getHeight()));
                    isStart = false;
                }


            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void scrolTo(Activity activity, NativeAdViewBundle viewBundle, int scrollHeight) {
        isStart = true;
        View decorView = activity.getWindow().getDecorView();
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = () -> {
            if (isStart) {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = (r.bottom - r.top);
                // Same as the other overload but without the title bar term: 2000 − 1200 + 162
                // gives 962.
                viewBundle.scrollview.scrollTo(0, (int) (scrollHeight - screenHeight + screenWidth * 0.15));
                isStart = false;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * 评论跳转底部高度
     */
    public int commentScrolTo(AdDetailViewBundle viewBundle,int postion){
        // Starts from the list's top in content coordinates, as the sum of the nested containers'
        // tops, less the status bar's bottom edge. It then adds the heights of the rows before the
        // target and the bottom of the target's show-more area, plus 10.
        int y = viewBundle.pll_praise_comment.getTop()+viewBundle.pll_comment_list.getTop()+viewBundle.rclv_comment.getTop()-viewBundle.status_bar.getBottom();
        // Uses the layout manager's child index as the item position, so every row up to postion
        // must be attached, or getChildAt returns null.
        for (int i = 0;i<postion;i++){
            y  += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        y += viewBundle.rclv_comment.getLayoutManager().getChildAt(postion).findViewById(R.id.pll_show_more).getBottom() + 10 ;
        return y;
    }
    public int commentScrolTo(NativeAdViewBundle viewBundle,int postion){
        // Same sum as the AdDetailViewBundle overload, without subtracting the status bar.
        int y = viewBundle.pll_praise_comment.getTop()+viewBundle.pll_comment_list.getTop()+viewBundle.rclv_comment.getTop();
        for (int i = 0;i<postion;i++){
            y  += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        y += viewBundle.rclv_comment.getLayoutManager().getChildAt(postion).findViewById(R.id.pll_show_more).getBottom() + 10 ;
        return y;
    }

    /**
     * Returns the bottom edge of the reply at adapter.position inside the comment at
     * adapter.upOneLevelPosition, measured from the list's top in content coordinates.
     */
    public int replyScrolTo(AdDetailViewBundle viewBundle, RecyclerViewAdapter adapter){
        int y = viewBundle.pll_praise_comment.getTop()+viewBundle.pll_comment_list.getTop()+viewBundle.rclv_comment.getTop()-viewBundle.status_bar.getBottom();
        for (int i = 0;i< adapter.upOneLevelPosition;i++){
            y  += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        // Moves down to the reply block inside the parent row, then adds the heights of the inner
        // list's rows through adapter.position, inclusive.
        y +=  viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        RecyclerView rv_comment = (RecyclerView)viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        for (int i = 0;i < adapter.position + 1;i++){
            y  += rv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        return y ;
    }

    public int replyScrolTo(NativeAdViewBundle viewBundle, RecyclerViewAdapter adapter){
        // Same calculation as the AdDetailViewBundle overload, without the status bar offset.
        int y = viewBundle.pll_praise_comment.getTop()+viewBundle.pll_comment_list.getTop()+viewBundle.rclv_comment.getTop();
        for (int i = 0;i< adapter.upOneLevelPosition;i++){
            y  += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        y +=  viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        RecyclerView rv_comment = (RecyclerView)viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        for (int i = 0;i < adapter.position + 1;i++){
            y  += rv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        return y ;
    }

    public void likeScrolTo(AdDetailViewBundle viewBundle){
        // The praise row's top, in scroll content coordinates. It is capped at 20 pixels short of
        // the full scroll range, since getScrollViewMaxScroll already subtracts 10 and this
        // subtracts 10 more.
        int likeToY = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_praise.getTop();
        if (likeToY>getScrollViewMaxScroll()-10){
            likeToY = getScrollViewMaxScroll()-10;
        }
        viewBundle.scrollview.scrollTo(0,likeToY);
    }

    @AopDispatcher(AdvertReadFinishDispatcher.class)
    public void requestAdvertRead(boolean flag,Callback callback) {
        // The saved ADVERT_DETAILS entry for this advert is removed whether or not flag is set.
        SharedPreferenceUtil.remove("ADVERT_DETAILS_"+state.data.get("advertId"));
        if(flag){
            LogUtil.testDebug("tester success 3");
            // On success, the callback runs before the AdDetailsActivity held in state.target is
            // closed.
            callback.success();
            ((AdDetailsActivity) (state.target)).finish();
        }

    }

    /**
     * 获取点赞评论模块距离顶部的高度
     */
    public int getPraiseToTopHeight(){
        // Returns 0 before init or when any section view is missing, so the scroll listeners can
        // run safely before layout.
        if (viewBundle==null || viewBundle.pll_praise==null||viewBundle.pll_comment_list==null||viewBundle.pll_praise_comment==null){
            return  0;
        }
        int y = 0;
        // Uses the first visible block: the praise row, then the comment list, then the
        // container's own top.
        if (viewBundle.pll_praise.getVisibility() == View.VISIBLE) {
            y = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_praise.getTop();
        }else if(viewBundle.pll_comment_list.getVisibility() == View.VISIBLE){
            y = viewBundle.pll_praise_comment.getTop() + viewBundle.pll_comment_list.getTop();
        }else{
            y = viewBundle.pll_praise_comment.getTop();
        }

        return y;
    }

    public int getCommentFinishScroll(){
        // Bottom of the first comment row in content coordinates. It is shifted up by the screen
        // height minus 15% of the width, so the row sits at the bottom of the screen with that
        // margin. For example, 2600 − (2000 − 162) gives 762.
        double y = viewBundle.pll_praise_comment.getTop()+viewBundle.pll_comment_list.getTop()+viewBundle.rclv_comment.getTop()+viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();
        double screenHeight  = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        y =  y - (screenHeight-screenWidth*0.15);

        return (int)y;
    }
    /**
     * 跳转评论区
     */
    public void clickToScroll(){
        // If the view is above the section, this scrolls to the section, capped at the scroll
        // limit. Otherwise it scrolls back to the top.
        if (scrollToY < getPraiseToTopHeight() && scrollToY<getScrollViewMaxScroll()) {
            int y = getPraiseToTopHeight();
            if (y>getScrollViewMaxScroll()){
                y = getScrollViewMaxScroll();
            }
            viewBundle.scrollview.scrollTo(0, y);
        } else {
            viewBundle.scrollview.scrollTo(0, 0);
        }
    }

    @AopDispatcher(QueryAdvertInfoScholarshipReceiveDispatcher.class)
    public void queryAdvertPackageInfo(){
        // Shows the scholarship dialog only when state holds a result under
        // ADVERT_INFO_SCHOLARSHIP_RECEIVE.
        AdvertInfoScholarshipReceiveVo scholarshipReceiveVo = (AdvertInfoScholarshipReceiveVo) state.getOperationData("ADVERT_INFO_SCHOLARSHIP_RECEIVE").object();
        if (scholarshipReceiveVo != null) {
            new AdvertScholarshipDialog(scholarshipReceiveVo.title,scholarshipReceiveVo.moneyDesc,scholarshipReceiveVo.logo).show();
        }
    }

}
