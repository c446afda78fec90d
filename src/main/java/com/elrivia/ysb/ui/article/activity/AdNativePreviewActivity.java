/*
 * Shows a native ad preview from a JSON string passed in the launching intent. goForward starts
 * the screen, and constructor parses the JSON through viewOper into an AdVo before filling the top
 * area and the list. viewOper and viewBundle must already be injected before constructor runs.
 * Video playback is keyed by playId, and in onDestroy the voice service is keyed by
 * adVo.adSetTop.objectKey. onPause and onDestroy pause or release video players under that same
 * key. onServiceConnected and onServiceDisconnected keep the static PlayManager.mService in step
 * with a bound VoiceService.
 */
package com.elrivia.ysb.ui.article.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AdVo;
import com.elrivia.ysb.service.viewoper.reference.AdNativeViewOper;
import com.elrivia.ysb.ui.article.viewbundle.NativePreviewAdViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.media.PlayManager;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

@InjectLayout(value = R.layout.activity_native_ad_preview)
public class AdNativePreviewActivity extends BaseActivity implements ServiceConnection {

    @InjectService
    AdNativeViewOper viewOper;
    /**
     * Not assigned by the shown component; it holds the activity's flux state.
     */
    State state;
    /**
     * Assigned by the companion component's fillViewBundle before constructor runs.
     */
    ViewBundle<NativePreviewAdViewBundle> viewBundle;
    private AdVo adVo;
    /**
     * One fixed key shared by the top ad's video, GSYVideoMultiManager and the float ball, so
     * pause and release act only on this screen's players.
     */
    private String playId = "playId";

    /**
     * needTiming is stored under FieldContent.type. A shared-element transition named "testPlay"
     * is used only when animateView is non-null and the device runs Lollipop or later; otherwise
     * the plain start is used.
     */
    public static void goForward(Activity activity, View animateView, String content, boolean needTiming) {
        Intent intent = new Intent(activity, AdNativePreviewActivity.class);
        intent.putExtra("content", content);
        intent.putExtra(FieldContent.type, needTiming);
        if (animateView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(intent);
        } else {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, animateView, "testPlay");
            activity.startActivity(intent, optionsCompat.toBundle());
        }

    }


    /**
     * Defaults needTiming to true.
     */
    public static void goForward(Activity activity, View animateView, String content) {
        goForward(activity, animateView, content, true);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        String content = getIntent().getStringExtra("content");
        // An empty or missing extra only triggers a toast here.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(R.string.error_code_999);
        }
        setStatusBarIconWhite();
        // adVo is read later in onDestroy, so it must be set here for the whole life of the
        // screen.
        adVo = viewOper.json2Bean(this, content, true);
        // Tagging the top ad with playId lets onPause and onDestroy find its player by the same
        // key.
        adVo.adSetTop.playId = playId;
        viewOper.initShowTop(adVo.adSetTop, viewBundle.getThis().topLL, viewBundle.getThis().moreIv);
        viewOper.initShowList(viewBundle.getThis().recycleView, viewBundle.getThis().moreIv, adVo.adInfo);
        // Resets both scroll containers so the preview opens at the top.
        viewBundle.getThis().recycleView.scrollTo(0, 0);
        viewBundle.getThis().scrollView.scrollTo(0, 0);
        View staBar = viewBundle.getThis().statueBarView;
        // The cast assumes the status bar spacer sits in a LinearLayout. Its height is set to the
        // device status bar height so content clears the bar.
        if (staBar != null) {
            int statueBarHeight = DeviceUtil.getStatusBarHeight2(this);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) staBar.getLayoutParams();
            layoutParams.height = statueBarHeight;
            staBar.setLayoutParams(layoutParams);
        }
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Stores the service in a static field, so PlayManager calls from anywhere use this
        // binding.
        PlayManager.mService = ((VoiceService.MyBinder) service).getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        PlayManager.mService = null;
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.closeIv)
    void closeView(View view) {
        onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the Jzvd player first, then the GSY players registered under playId.
        Jzvd.goOnPlayOnPause();
        GSYVideoMultiManager.onPause(playId);
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy. It releases players, sends play state 2 to the
        // float ball, and drops saved progress for the top ad's objectKey.
        Jzvd.releaseAllVideos();
        GSYVideoMultiManager.releaseAllVideos(playId);
        FloatBallControlUtil.getInstance().notificationBallPlayState(playId,2);
        JZUtils.clearSavedProgress(this, adVo.adSetTop.objectKey);
        // The voice player is paused only when it is playing this ad's own objectKey, so playback
        // of other content continues.
        if (PlayManager.isPlaying() && PlayManager.mService.getPlayId().equals(adVo.adSetTop.objectKey)) {
            PlayManager.playPause();
        }
        super.onDestroy();
    }
}
