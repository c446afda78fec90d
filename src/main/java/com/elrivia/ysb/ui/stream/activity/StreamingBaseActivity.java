/*
 * Holds the shared lifecycle for a streaming screen: onCreate calls the subclass hooks in a fixed
 * order to load config, bind views, build the StreamingProfile and create the streaming manager,
 * then registers a network receiver. The streaming SDK reports through the listener interfaces
 * this class implements; onStateChanged records isReady, isStreaming and isIoError and moves to
 * the UI thread before calling the subclass hooks. A Timer ticks once per second to feed elapsed
 * milliseconds to onUpdateTime, and connectivity broadcasts become onNetWorkChange calls.
 */
package com.elrivia.ysb.ui.stream.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class StreamingBaseActivity extends BaseActivity
        implements StreamingSessionListener, StreamStatusCallback, StreamingStateChangedListener, AudioSourceCallback {

    private static final String TAG = "StreamingBaseActivity";

    protected TextView           startBtn;
    protected ImageView          cameraSwitch;
    protected ImageView          closeIv;
    protected ImageView          endStreamIv;
    protected TextView           watchNumTv;
    protected RecyclerView       recyclerView;
    protected TextView           streamTimeTv;
    protected LinearLayout       danmakuLL;
    protected LinearLayout       streamTimeLL;
    protected StreamingProfile profile;
    /**
     * Set when the SDK reports READY; the subclass requires it before starting publishing from a
     * poll.
     */
    protected boolean          isReady;
    protected boolean          isIoError;

    /**
     * True from the STREAMING state until an IO error; exitLiveRoom uses it to choose between
     * confirming and finishing.
     */
    protected boolean isStreaming;

    private Timer           streamTimer;
    private StreamTimerTask streamTimerTask;
    /**
     * Seconds elapsed, advanced once per tick by StreamTimerTask; cancelStreamTimer doesn't reset
     * it, so a restarted timer keeps counting from where it stopped.
     */
    private int             currenTime;
    //网络状态广播
    private NetWorkStateReceiver netWorkStateReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatusBarIconWhite();
        // Order matters: config first, since getPublishUrl reads it inside initEncodingProfile;
        // views before the profile; and the profile before initStreamingManager, which prepares
        // the manager with it.
        initConfigData();
        setContentView(getLayoutResId());
        initView();
        initEncodingProfile();
        initCameraStreamingSetting();
        initStreamingManager();
        initReceiver();
    }

    protected void initView() {
        startBtn = findViewById(R.id.tv_start);
        streamTimeTv = findViewById(R.id.tv_stream_time);
        cameraSwitch = findViewById(R.id.iv_camera_switch);
        closeIv = findViewById(R.id.iv_close);
        endStreamIv = findViewById(R.id.iv_end);
        watchNumTv = findViewById(R.id.tv_watch_num);
        recyclerView = findViewById(R.id.recyclerView);
        danmakuLL = findViewById(R.id.ll_danmaku);
        streamTimeLL = findViewById(R.id.ll_stream_time);
    }

    protected void initEncodingProfile() {
        try {
            profile = new StreamingProfile();
            // The publish URL is applied last; if it can't be parsed the exception is only
            // printed, and profile stays assigned but without a URL.
            profile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setVideoAdaptiveBitrateRange(500, 1200)
                    .setPublishUrl(getPublishUrl());
        }
        catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract void initConfigData();

    protected abstract void initCameraStreamingSetting();

    protected abstract String getPublishUrl();

    protected abstract void initStreamingManager();

    protected abstract boolean startStreaming();

    protected abstract boolean stopStreaming();

    protected abstract boolean exitLiveRoom();

    abstract void onStateReady();

    abstract void onStateStreaming();

    abstract void onUpdateTime(int time);

    protected abstract void onNetWorkChange(boolean status);

    @Override
    public void onStateChanged(StreamingState streamStatus, Object extra) {

        Log.e(TAG, "onStateChanged:  " + streamStatus.name() + "    extra: " + extra);
        switch (streamStatus) {
            case READY:
                // Each SDK state is recorded here and its handler is posted to the UI thread,
                // because the subclass handlers change views.
                isReady = true;
                runOnUiThread(this::onStateReady);
                break;
            case STREAMING:
                isStreaming = true;
                // Reaching STREAMING clears any earlier IO error, so a later reconnect no longer
                // counts as recovery.
                isIoError = false;
                runOnUiThread(this::onStateStreaming);
                break;
            case IOERROR:
                runOnUiThread(this::onStateIoError);
                break;
            default:
                break;
        }
    }

    /**
     * Clears isStreaming and stops the elapsed-time timer; the toast appears only when the device
     * has no connection at all, not for other IO errors.
     */
    protected void onStateIoError() {
        isStreaming = false;
        isIoError = true;
        cancelStreamTimer();
        if (!NetWorkUtil.isNetworkConnected(this))
            ToastUtil.showToast(getString(R.string.str_network_anomalies_please_later_on_request));
    }

    @Override
    public boolean onRestartStreamingHandled(int i) {
        // The SDK's restart request is answered by starting again, and the result tells it whether
        // that worked.
        return startStreaming();
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return 0;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        return false;
    }

    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {

    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer sourceBuffer, int size, long tsInNanoTime, boolean isEof) {

    }


    public void startStreamTimer() {
        // Cancels any running timer first, since a cancelled java.util.Timer can't be scheduled
        // again and two live timers would double the ticks.
        cancelStreamTimer();
        streamTimer = new Timer();
        streamTimerTask = new StreamTimerTask();
        streamTimer.schedule(streamTimerTask, 1000, 1000);
    }

    public void cancelStreamTimer() {
        // Null checks let this run before any timer was started, as the first startStreamTimer
        // call does.
        if (streamTimer != null)
            streamTimer.cancel();
        if (streamTimerTask != null)
            streamTimerTask.cancel();
    }

    public class StreamTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread, so the update is posted to the UI thread; the
            // post-increment sends 0, 1000, 2000 ms on the first three ticks.
            runOnUiThread(() -> onUpdateTime(currenTime++ * 1000));
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so no tick reaches views of a destroyed activity, then drops the
        // receiver registered in onCreate.
        super.onDestroy();
        cancelStreamTimer();
        unregisterReceiver();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is routed to the subclass's exit logic, and its return value becomes the key
            // result.
            return exitLiveRoom();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void initReceiver() {
        netWorkStateReceiver = new NetWorkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(netWorkStateReceiver, filter);
    }

    private void unregisterReceiver() {
        if (netWorkStateReceiver != null)
            unregisterReceiver(netWorkStateReceiver);
    }

    private class NetWorkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Several actions are registered, but only connectivity changes are inspected; the
            // others are ignored.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // No active network, or one that is not available, reports false; any other
                // network reports true whatever its type, which is only logged.
                if (networkInfo == null || !networkInfo.isAvailable()) {
                    LogUtil.testInfo("无网络");
                    onNetWorkChange(false);
                } else {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                            LogUtil.testInfo("WIFI连接");
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            LogUtil.testInfo("移动网络");
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            LogUtil.testInfo("网线连接");
                            break;
                    }
                    onNetWorkChange(true);
                }
            }
        }
    }
}
