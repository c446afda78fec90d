package com.elrivia.ysb.ui.live.seamless;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.live.bundle.LiveVideoDetailViewBundle;
import com.elrivia.ysb.ui.live.player.LiveVideo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

/**
 * Fullscreen of a live room's video: a landscape video turns the screen, a vertical one grows its
 * container to the whole screen; back or the button returns.
 */
public class OrientationHelper {
    private final Activity activity;
    private final LiveVideoDetailViewBundle viewBundle;
    private final LiveVideo liveVideo;
    private boolean landscape;
    /**
     * The container's height before the screen turned, restored on turning back.
     */
    private int height;

    public OrientationHelper(Activity activity, LiveVideoDetailViewBundle viewBundle, LiveVideo liveVideo) {
        this.activity = activity;
        this.viewBundle = viewBundle;
        this.liveVideo = liveVideo;
    }

    public void startFullscreen() {
        if (!liveVideo.isVerticalVideo()) {
            int orientation = activity.getRequestedOrientation();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(true);
                onLandscapeChanged(true);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                onLandscapeChanged(false);
            }
        } else if (landscape) {
            backFromFullScreen();
        } else {
            int targetHeight = viewBundle.rootView.getHeight() - DeviceUtil.getStatusBarHeight2(activity);
            animateHeight(viewBundle.videoContainer.getHeight(), targetHeight);
            onLandscapeChanged(true);
        }
    }

    /**
     * Leaves fullscreen; true when it was in fullscreen.
     */
    public boolean backFromFullScreen() {
        if (!liveVideo.isVerticalVideo()) {
            if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FloatBallControlUtil.getInstance().notificationBallFullScreenState(false);
                onLandscapeChanged(false);
                return true;
            }
        } else if (landscape) {
            int targetHeight = viewBundle.rootView.getHeight() - DeviceUtil.getStatusBarHeight2(activity);
            animateHeight(targetHeight, DensityUtils.dp2px(activity, 202.5f));
            onLandscapeChanged(false);
            return true;
        }
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams layoutParams = viewBundle.videoContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBundle.statueBarView.setVisibility(View.GONE);
            height = viewBundle.videoContainer.getHeight();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            viewBundle.statueBarView.setVisibility(View.VISIBLE);
            if (height > 0) {
                layoutParams.height = height;
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        viewBundle.videoContainer.setLayoutParams(layoutParams);
    }

    private void animateHeight(int from, int to) {
        ViewGroup.LayoutParams layoutParams = viewBundle.videoContainer.getLayoutParams();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.addUpdateListener(animation -> {
            layoutParams.height = (int) animation.getAnimatedValue();
            viewBundle.videoContainer.setLayoutParams(layoutParams);
        });
        valueAnimator.setDuration(450);
        valueAnimator.start();
    }

    private void onLandscapeChanged(boolean landscape) {
        this.landscape = landscape;
        liveVideo.getFullscreenButton().setImageResource(landscape ? R.drawable.img_small_screen : R.drawable.img_full_screen);
        liveVideo.setFullScreen(landscape);
    }
}
