/*
 * Counts ticks and, at each interval boundary while watching is flagged, sends a watch report
 * through one of two annotated methods. The path is chosen by whether the flux state's data holds
 * an eduContentId. The flux state is looked up once, from the activity current at construction,
 * and it is shared by both paths. Each path reads a WatchVo from that state's operation data under
 * its own operation name and writes its watchId back into the state data.
 */
package com.elrivia.ysb.ui.live.task;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.WatchVo;
import com.elrivia.ysb.service.dispatcher.data.live.NativeAdvertVideoLiveWatchDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.ThirdLiveWatchDispatcher;

/**
 * Each run() call is one tick. Every chargingInterval ticks a watch report is sent, but only while
 * watching. The counter goes back to 0 every chargingInterval ticks, watching or not.
 */
public class LiveWatchRunnable implements Runnable {

    State state;
    private int chargingInterval;
    private boolean isWatch;
    private int currentTime;

    public LiveWatchRunnable(int chargingInterval) {
        this.chargingInterval = chargingInterval;
        // The state belongs to the activity current at construction time, and every later tick
        // keeps using that same state object.
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
    }

    @Override
    public void run() {
        this.currentTime++;
        // With chargingInterval 3, ticks 1 and 2 only count, and tick 3 resets the counter to 0
        // and reports if watching is set.
        if (this.currentTime == chargingInterval) {
            this.currentTime = 0;
            if (isWatch) {
                liveWatch();
            }
        }
    }

    public void notifyLiveWatchStateChange(boolean isWatch) {
        // Only stores the flag, without touching the counter, so a change takes effect at the next
        // interval boundary.
        this.isWatch = isWatch;
    }

    void liveWatch() {
        // The presence of the eduContentId key, not its value, selects the third-party report over
        // the native advert report.
        if (state.data.containsKey(FieldContent.eduContentId)) {
            thirdLive();
        } else {
            nativeAdvertLive();
        }
    }

    @AopDispatcher(ThirdLiveWatchDispatcher.class)
    void thirdLive() {
        WatchVo watchVo = (WatchVo) state.getOperationData("EDU_THIRD_PARTY_LIVE_WATCH").object();
        // Overwrites any earlier watchId under the same plain key, so only the latest report's id
        // is kept.
        state.data.put("watchId", watchVo.watchId);
    }

    /**
     * 直播下广告
     */
    @AopDispatcher(NativeAdvertVideoLiveWatchDispatcher.class)
    void nativeAdvertLive() {
        WatchVo watchVo = (WatchVo) state.getOperationData("ADVERT_NATIVE_VIDEO_LIVE_WATCH").object();
        state.data.put("watchId", watchVo.watchId);
    }

}
