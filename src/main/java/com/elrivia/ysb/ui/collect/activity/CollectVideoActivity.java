/*
 * Shows one favorited video: on construction it raises the shared
 * GSYVideoMultiManager.requestFocus flag and hides the title bar line, and on mount it reads a
 * QueryFavoriteListVo from state.data under FAVORITE_KEY and hands it with the view bundle to the
 * service. Clicks on the more icon and the video area go to the service, the player pauses and
 * resumes with the activity, and destroy stops playback, clears the flag and notifies the floating
 * ball control.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.viewoper.collect.CollectVideoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectVideoViewBundle;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

@InjectLayout(R.layout.activity_collect_video)
public class CollectVideoActivity extends BaseActivity {

    /**
     * This field is set in the component's autowired, not by this class.
     */
    @InjectService
    CollectVideoViewOper videoViewOper;
    State state;
    ViewBundle<CollectVideoViewBundle> viewBundle;
    private QueryFavoriteListVo favoriteListVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        GSYVideoMultiManager.requestFocus = true;
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // When no favorite is stored, setData is skipped and favoriteListVo stays null; clickMore
        // still passes that null to popBottomMenu.
        favoriteListVo = (QueryFavoriteListVo) state.data.get("FAVORITE_KEY");
        if (null != favoriteListVo) videoViewOper.setData(favoriteListVo, viewBundle.getThis());
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void clickMore(View view) {
        videoViewOper.popBottomMenu(state, favoriteListVo);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_video)
    void clickImage(View view) {
        videoViewOper.goForwardPlay(view);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause only when the player reports it can; onResume, by contrast, checks only that the
        // player exists.
        if (viewBundle.getThis().player.canPause()) {
            viewBundle.getThis().player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != viewBundle.getThis().player) {
            viewBundle.getThis().player.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from stopPlayback are caught and printed inside stopPlaybackVideo, so the
        // flag reset and notification below still run.
        stopPlaybackVideo();
        GSYVideoMultiManager.requestFocus = false;
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
    }

    private void stopPlaybackVideo() {
        try {
            viewBundle.getThis().player.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
