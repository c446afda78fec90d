/*
 * Drives the interaction tab of a native-advert live page: the like toggle, the like list, the
 * scroll-to-end arrow, the copy/delete popup and a rotating scholarship notice. Five annotated
 * methods do not run their work directly. Each builds a join point and hands a closure to
 * DispatcherAspectWeave, and the closure later calls the matching static Body method, which reads
 * results from `state` under a string key. A one-second polling task, started in init, counts
 * ticks in refreshTime and scholarshipTime to refresh the list and requery notices on their own
 * intervals. liveInfo, viewBundle, fragment and state are shared by all of these paths.
 */
package com.elrivia.ysb.service.viewoper.live;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.jzvd.FastClickUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveScholarshipVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.advert.CancleAdvertLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAdvertInfoScholarshipReceiveDispatcher;
import com.elrivia.ysb.ui.live.activity.NativeAdvertVideoLiveActivity;
import com.elrivia.ysb.ui.live.bundle.LiveExchangeViewBundle;
import com.elrivia.ysb.ui.live.fragment.NativeAdvertLiveExchangeFragment;
import com.elrivia.ysb.ui.live.task.PollingTask;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.view.popupwindow.AdvertScholarshipDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desription: 原生广告直播互动逻辑
 */
public class NativeAdvertLiveExChangeViewOper {
    /**
     * Static join-point parts, one per dispatched method, filled by ajc$preClinit in the static
     * block before any instance can call makeJP with them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private LiveExchangeViewBundle viewBundle;
    private RecyclerView recyclerView;
    /**
     * Tick counter for the periodic list refresh; it is reset by the timer and also by a manual
     * pull-to-refresh.
     */
    private int refreshTime = 0;
    /**
     * Tick counter for the scholarship-notice requery, compared against scholarshipInternal.
     */
    private int scholarshipTime = 0;
    private PollingTask pollingTask;
    private TimerTaskRunnable runnable;
    private LiveDetailInfoVo liveInfo;
    /**
     * Holds the dispatched operation results that every Body method reads, so it must be non-null
     * before any of them runs.
     */
    State state;
    private NativeAdvertLiveExchangeFragment fragment;
    /**
     * Notice requery interval in ticks; it stays 0, which disables the requery, until
     * startFlipping has shown at least one list.
     */
    private int scholarshipInternal;
    private static long TIME_INTERVAL;

    static {
        ajc$preClinit();
        TIME_INTERVAL = 1000L;
    }

    public void setDetailInfoVo(LiveDetailInfoVo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * Starts polling right away, before setDetailInfoVo may have been called, which is why
     * onRefreshTask tolerates a null liveInfo.
     */
    public void init(LiveExchangeViewBundle viewBundle, NativeAdvertLiveExchangeFragment fragment) {
        this.viewBundle = viewBundle;
        this.fragment = fragment;
        recyclerView = viewBundle.recyclerView;
        startTimerTask();
    }

    /**
     * Also seeds the ivRoll tag to 1. setExpanded unboxes that tag, so this method must run before
     * setExpanded, or the null tag throws.
     */
    public void setSmartRefreshLayoutListener() {
        this.viewBundle.refreshLayout.setOnRefreshListener(refreshLayout -> {
            ((RecyclerViewAdapter) this.recyclerView.getAdapter()).refresh(refreshLayout);
            // Restarting the tick count keeps the timer from refreshing again just after a manual
            // pull.
            refreshTime = 0;
            queryNativeAdvertLiveLikeArr();
        });
        this.viewBundle.refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) this.recyclerView.getAdapter();
            adapter.paging(refreshLayout, -1);
            adapter.isAnimation = false;
        });
        this.viewBundle.ivRoll.setTag(1);
        this.viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both checks run on every scroll event. When the list fits on screen and can
                // scroll neither way, the top branch runs last, so the tag ends as 1.
                if (recyclerView.canScrollVertically(1)) {
                    Log.i("onScrolled", "direction 1: true");
                } else {
                    Log.i("onScrolled: ", "滑动到底部");
                    NativeAdvertLiveExChangeViewOper.this.viewBundle.ivRoll.setTag(0);
                    NativeAdvertLiveExChangeViewOper.this.viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
                if (recyclerView.canScrollVertically(-1)) {
                    Log.i("onScrolled", "direction -1: true");
                    return;
                }
                Log.i("onScrolled: ", "滑动到顶部");
                NativeAdvertLiveExChangeViewOper.this.viewBundle.ivRoll.setTag(1);
                NativeAdvertLiveExChangeViewOper.this.viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
            }
        });
    }

    /**
     * FastClickUtils drops rapid repeat taps. The current isLike flag picks between adding and
     * cancelling, so each accepted tap flips the state once.
     */
    public void setLike() {
        if (this.liveInfo != null && !FastClickUtils.isFastClick()) {
            if (this.liveInfo.isLike()) {
                cancelNativeAdvertLiveLike();
            } else {
                nativeAdvertLiveLike();
            }
        }
    }

    @AopDispatcher({AdvertLikeDispatcher.class})
    void nativeAdvertLiveLike() {
        // The body does not run here: the weave receives a closure carrying this instance and the
        // join point, and decides when to invoke nativeAdvertLiveLikeBody.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertLiveExChangeViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher({QueryAdvertInfoScholarshipReceiveDispatcher.class})
    public void queryAdvertPackageInfo() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertLiveExChangeViewOper$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher({CancleAdvertLikeDispatcher.class})
    void cancelNativeAdvertLiveLike() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertLiveExChangeViewOper$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    public void setExpanded() {
        // Tag 1 means the list is at the top and the arrow points down, and tag 0 means it is at
        // the bottom. Any other value does nothing.
        int currentState = (int) this.viewBundle.ivRoll.getTag();
        if (currentState == 1) {
            this.recyclerView.scrollToPosition(this.recyclerView.getAdapter().getItemCount() - 1);
            this.viewBundle.ivRoll.setTag(0);
            this.viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_top);
        } else if (currentState == 0) {
            this.recyclerView.scrollToPosition(0);
            this.viewBundle.ivRoll.setTag(1);
            this.viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
            // Returning to the top also triggers a refresh of the list.
            LiveDataUtils.autoRefresh(this.viewBundle.refreshLayout);
        }
    }

    public void showCopyAndDeleteDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int position) {
        NativeAdvertVideoLiveActivity liveActivity = (NativeAdvertVideoLiveActivity) ContextHandler.currentActivity();
        // The popup is placed at the last touch position stored statically on
        // NativeAdvertVideoLiveActivity, not at the pressed item's bounds.
        new CopyAndDeletPopup(ContextHandler.currentActivity(), this.state, adapter, recyclerView, position, ServShareData.loginInfoVo()).showPopWindowForTouchLocation(NativeAdvertVideoLiveActivity.touchX, NativeAdvertVideoLiveActivity.touchY);
    }

    private class TimerTaskRunnable implements Runnable {
        private TimerTaskRunnable() {
        }

        @Override
        public void run() {
            NativeAdvertLiveExChangeViewOper.this.onRefreshTask();
            NativeAdvertLiveExChangeViewOper.this.queryScholarshipTask();
        }
    }

    public void startTimerTask() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        this.pollingTask = new PollingTask(new Handler());
        this.runnable = new TimerTaskRunnable();
        // Every tick of TIME_INTERVAL (1000 ms) runs TimerTaskRunnable, which advances both
        // counters.
        this.pollingTask.startTask(this.runnable, TIME_INTERVAL, true);
    }

    public void endTimerTask() {
        PollingTask pollingTask = this.pollingTask;
        if (pollingTask != null) {
            TimerTaskRunnable runnable = this.runnable;
            if (runnable != null) {
                // Stops only when both the task and its runnable were created. Calling this before
                // startTimerTask does nothing.
                pollingTask.endTask(runnable);
            }
        }
    }

    private void onRefreshTask() {
        LiveDetailInfoVo liveDetailInfoVo = this.liveInfo;
        if (liveDetailInfoVo != null && liveDetailInfoVo.refreshInterval > 0) {
            int elapsed = this.refreshTime;
            this.refreshTime = elapsed + 1;
            // The comparison uses the value before the increment. With refreshInterval 3, elapsed
            // takes 0, 1, 2 and 3, so the refresh fires on the fourth tick and the count restarts
            // at 0, giving one refresh every interval + 1 ticks. An interval of 0 or less disables
            // it.
            if (elapsed >= this.liveInfo.refreshInterval) {
                ((RecyclerViewAdapter) this.recyclerView.getAdapter()).refresh(this.viewBundle.refreshLayout);
                this.refreshTime = 0;
            }
        }
    }

    private void queryScholarshipTask() {
        int interval = this.scholarshipInternal;
        if (interval > 0) {
            int elapsed = this.scholarshipTime;
            this.scholarshipTime = elapsed + 1;
            // Same post-increment counting as onRefreshTask. With interval 10, the query fires on
            // the eleventh tick and then the count restarts.
            if (elapsed >= interval) {
                queryLiveScholarShipNotice();
                this.scholarshipTime = 0;
            }
        }
    }

    @AopDispatcher({AdInfoLikeDispatcher.class})
    void queryNativeAdvertLiveLikeArr() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertLiveExChangeViewOper$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    @AopDispatcher({QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher.class})
    public void queryLiveScholarShipNotice() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new NativeAdvertLiveExChangeViewOper$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    public void startFlipping(Context mContext, ViewFlipper vfContainer, List<LiveScholarshipVo> rows) {
        // Clearing first means a repeated call replaces the notices instead of appending to them.
        vfContainer.removeAllViews();
        int size = rows.size();
        for (int i = 0; i < size; i++) {
            LiveScholarshipVo vo = rows.get(i);
            // mContext is cast to Activity to reach its layout inflater, so a non-Activity context
            // throws here.
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_scholarship_notice_item, null);
            ((TextView) view.findViewById(R.id.tv_serv_name)).setText(vo.getServName());
            ((TextView) view.findViewById(R.id.tv_fee)).setText(vo.getFee());
            vfContainer.addView(view);
        }
        vfContainer.startFlipping();
        // The requery interval is one tick per row, with a floor of 10. For example, 3 rows give
        // 10 and 15 rows give 15.
        if (size < 10) {
            size = 10;
        }
        this.scholarshipInternal = size;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("NativeAdvertLiveExChangeViewOper.java", NativeAdvertLiveExChangeViewOper.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "nativeAdvertLiveLike", "com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper", "", "", "", "void"), 148);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryAdvertPackageInfo", "com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper", "", "", "", "void"), 169);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "cancelNativeAdvertLiveLike", "com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper", "", "", "", "void"), 182);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "queryNativeAdvertLiveLikeArr", "com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper", "", "", "", "void"), 288);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryLiveScholarShipNotice", "com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper", "", "", "", "void"), 297);
    }

    static final void nativeAdvertLiveLikeBody(NativeAdvertLiveExChangeViewOper thisObject, JoinPoint joinPoint) {
        // Updates the list optimistically from the logged-in user's data and then chains
        // queryAdvertPackageInfo, so the advert dialog follows a successful like.
        LoginInfoVo userInfo = ServShareData.loginInfoVo();
        ArticleLikeVo likeVo = new ArticleLikeVo();
        likeVo.setServId(userInfo.servId);
        likeVo.setServName(userInfo.servName);
        likeVo.setServIcon(userInfo.servIcon);
        likeVo.setRelationType("4");
        thisObject.liveInfo.getLikeArr().add(likeVo);
        thisObject.liveInfo.setLike(true);
        thisObject.viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_one);
        thisObject.fragment.setNativeAdvertLiveLikeArr(thisObject.liveInfo.getLikeArr());
        thisObject.queryAdvertPackageInfo();
    }

    static final void queryAdvertPackageInfoBody(NativeAdvertLiveExChangeViewOper thisObject, JoinPoint joinPoint) {
        // The dialog appears only when the operation stored a non-null result under this key.
        AdvertInfoScholarshipReceiveVo data = (AdvertInfoScholarshipReceiveVo) thisObject.state.getOperationData("ADVERT_INFO_SCHOLARSHIP_RECEIVE").object();
        if (data != null) {
            new AdvertScholarshipDialog(data.title, data.moneyDesc, data.logo).show();
        }
    }

    static final void cancelNativeAdvertLiveLikeBody(NativeAdvertLiveExChangeViewOper thisObject, JoinPoint joinPoint) {
        // Removes only the first entry whose servId matches the logged-in user and stops there. If
        // none matches, the list is left as is, but the like flag is still cleared.
        List<ArticleLikeVo> likeUserVoList = thisObject.liveInfo.getLikeArr();
        int i = 0;
        while (true) {
            if (i >= likeUserVoList.size()) {
                break;
            } else if (ServShareData.loginInfoVo().servId.equals(likeUserVoList.get(i).getServId())) {
                thisObject.liveInfo.getLikeArr().remove(i);
                break;
            } else {
                i++;
            }
        }
        thisObject.liveInfo.setLike(false);
        thisObject.viewBundle.ivSpread.setImageResource(R.drawable.img_btn_favorite_article_one);
        thisObject.fragment.setNativeAdvertLiveLikeArr(likeUserVoList);
    }

    static final void queryNativeAdvertLiveLikeArrBody(NativeAdvertLiveExChangeViewOper thisObject, JoinPoint joinPoint) {
        // The list is passed on exactly as stored, including null.
        thisObject.fragment.setNativeAdvertLiveLikeArr((List) thisObject.state.getOperationData("QUERY_ADVERT_INFO_LIKE_LIST").object());
    }

    static final void queryLiveScholarShipNoticeBody(NativeAdvertLiveExChangeViewOper thisObject, JoinPoint joinPoint) {
        List rows = thisObject.state.getOperationData("QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        // An empty result keeps the notices and the interval already shown. A non-empty one
        // rebuilds the flipper and recalculates scholarshipInternal through startFlipping.
        if (!rows.isEmpty()) {
            thisObject.startFlipping(ContextHandler.currentActivity(), thisObject.viewBundle.vfNoticeScoll, rows);
        }
    }
}
