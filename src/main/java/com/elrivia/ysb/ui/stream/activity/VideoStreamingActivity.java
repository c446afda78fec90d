/*
 * Runs a camera live-streaming screen on Qiniu's MediaStreamingManager, driven by lifecycle and
 * state hooks from StreamingBaseActivity. initConfigData reads the StreamConfig from the shared
 * state and picks the orientation, and getLayoutResId relies on that config already being set; the
 * camera setting must exist before initStreamingManager prepares the manager with it. Ready,
 * IO-error, network-restore and timer events all call queryBaseLiveInfo, which goes through the
 * dispatcher aspect and ends in queryBaseLiveInfoBody. That method reads the result from state to
 * update the viewer count, push comment danmaku, and start or stop streaming by live state.
 * Switching cameras first shows a blurred capture of the current frame, then flips the camera
 * shortly after.
 */
package com.elrivia.ysb.ui.stream.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jzvd.JZUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LiveBaseInfoVo;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveBaseInfoDispatcher;
import com.elrivia.ysb.service.viewoper.live.StreamingViewOper;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.stream.config.StreamConfig;
import com.elrivia.ysb.ui.stream.utils.BlurBitmapUtil;
import com.elrivia.ysb.ui.stream.widget.CameraPreviewFrameView;
import com.elrivia.ysb.view.dialog.StreamCommentDialog;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

public class VideoStreamingActivity  extends StreamingBaseActivity implements StreamingPreviewCallback, SurfaceTextureCallback, CameraPreviewFrameView.Listener {

    private static final String TAG = "VideoStreamingActivity";

    // queryBaseLiveInfo 的切入点描述
    private static final JoinPoint.StaticPart QUERY_BASE_LIVE_INFO_PART;

    static {
        // The signature built here names queryBaseLiveInfo with no parameters and a void return,
        // so it must be kept in step with that method if it is renamed or its signature changes.
        Factory factory = new Factory("VideoStreamingActivity.java", VideoStreamingActivity.class);
        QUERY_BASE_LIVE_INFO_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryBaseLiveInfo",
                        "com.elrivia.ysb.ui.stream.activity.VideoStreamingActivity", "", "", "", "void"), 409);
    }

    /**
     * Set once in initConfigData; getPublishUrl tolerates null, but getLayoutResId does not.
     */
    private StreamConfig config;

    /**
     * Not assigned in this class; it must already hold "streamConfig" before initConfigData runs
     * and the "QUERY_EDU_LIVE_BASE_INFO" result before queryBaseLiveInfoBody runs.
     */
    State state;

    public CameraPreviewFrameView cameraPreviewFrameView;
    private ImageView screenShootIv;
    /**
     * Starts at 1, the same id passed to setCameraId, and Switcher advances it modulo the camera
     * count.
     */
    private int currentCamFacingIndex = 1;

    private MediaStreamingManager mediaStreamingManager;
    private CameraStreamingSetting cameraSetting;

    private boolean isPause;
    /**
     * Refresh period for queryBaseLiveInfo, taken from the last query result; 0 turns the periodic
     * refresh off.
     */
    private int duration;

    /**
     * Stays null until the viewer count is first tapped; after that each query result updates the
     * latest dialog.
     */
    private StreamCommentDialog streamCommentDialog;

    @InjectService StreamingViewOper streamingViewOper;

    @Override
    protected void initConfigData() {
        // If the state has no "streamConfig" entry, config is null and the toString call on the
        // next line throws.
        config = (StreamConfig) state.data.get("streamConfig");
        LogUtil.testInfo("推流配置信息: " + config.toString());
        // Copies the content id into the shared state data under FieldContent.eduContentId.
        state.data.put(FieldContent.eduContentId, config.getEduContentId());
        //设置横竖屏模式
        if ("1".equals(config.getScreenOrientation())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The display-cutout mode exists only from Android P onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 延伸异形屏幕的可用区域
            WindowManager.LayoutParams lp=getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode= WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected int getLayoutResId() {
        // Must pick the same orientation as initConfigData, and unlike getPublishUrl it needs
        // config to be non-null.
        if ("1".equals(config.getScreenOrientation())) {
            return R.layout.activity_video_streaming;
        } else {
            return R.layout.activity_video_streaming_land;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        cameraPreviewFrameView = findViewById(R.id.cameraPreview_surfaceView);
        screenShootIv = findViewById(R.id.iv_screen_shoot);
        // The operator is initialised with the base class's recyclerView before its danmaku is set
        // up.
        streamingViewOper.init(this, recyclerView);
        streamingViewOper.initDanmaku();
        // All five views share one listener that branches on the clicked view's id.
        startBtn.setOnClickListener(clickListener);
        cameraSwitch.setOnClickListener(clickListener);
        closeIv.setOnClickListener(clickListener);
        endStreamIv.setOnClickListener(clickListener);
        watchNumTv.setOnClickListener(clickListener);
    }

    @Override
    protected String getPublishUrl() {
        // Returns an empty string rather than null when the config has not been loaded yet.
        return config == null ? "" : config.getPublishUrl();
    }

    @Override
    protected void initCameraStreamingSetting() {
        cameraSetting = new CameraStreamingSetting();
        // Camera id 1 matches the starting value of currentCamFacingIndex, so the first switch
        // moves on from it.
        cameraSetting.setCameraId(1)//前置摄像头
                .setContinuousFocusModeEnabled(true)
                .setFocusMode("continuous-video")//自动对焦模式
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
    }

    @Override
    protected void initStreamingManager() {
        // Audio and video are both encoded in software.
        mediaStreamingManager = new MediaStreamingManager(this, cameraPreviewFrameView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
        // prepare uses cameraSetting and the base class's profile, so initCameraStreamingSetting
        // must run before this method.
        mediaStreamingManager.prepare(cameraSetting, profile);
        mediaStreamingManager.setStreamingStateListener(this);
        mediaStreamingManager.setStreamingSessionListener(this);
        mediaStreamingManager.setStreamStatusCallback(this);
        mediaStreamingManager.setAudioSourceCallback(this);
    }

    @Override
    void onStateStreaming() {
        // Swaps the pre-stream controls for the live ones.
        startBtn.setVisibility(View.GONE);
        closeIv.setVisibility(View.GONE);
        screenShootIv.setVisibility(View.GONE);
        endStreamIv.setVisibility(View.VISIBLE);
        danmakuLL.setVisibility(View.VISIBLE);
        streamTimeLL.setVisibility(View.VISIBLE);
        //开始计时
        startStreamTimer();
    }

    @Override
    void onStateReady() {
        screenShootIv.setVisibility(View.GONE);
        // Streaming starts on its own only inside queryBaseLiveInfoBody, once the reported live
        // state is "2".
        queryBaseLiveInfo();//请求计时时长等基本信息
    }

    @Override
    protected void onStateIoError() {
        super.onStateIoError();
        // The fresh query lets queryBaseLiveInfoBody start streaming again once the ready and
        // streaming flags allow it.
        queryBaseLiveInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With both flags cleared, queryBaseLiveInfoBody will not start streaming and taps are
        // ignored until the flags are set again.
        cancelStreamTimer();
        mediaStreamingManager.pause();
        isStreaming = false;
        isReady = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The danmaku task and the stream are stopped before the manager is destroyed, because
        // stopStreaming still calls into the manager.
        streamingViewOper.endDanmakuTask();
        stopStreaming();
        mediaStreamingManager.destroy();
    }

    @Override
    protected void onNetWorkChange(boolean networkConnected) {
        // Re-queries only when the connection comes back after an IO error; other network changes
        // are ignored.
        if (networkConnected && isIoError ) {
            queryBaseLiveInfo();//网络恢复后，重新推流
        }
    }

    @Override
    protected boolean startStreaming() {
        boolean result = false;
        // Returns false if the manager was never created.
        if (mediaStreamingManager != null) {
            result = mediaStreamingManager.startStreaming();
        }
        return result;
    }

    @Override
    protected boolean stopStreaming() {
        boolean result = false;
        if (mediaStreamingManager != null) {
            result = mediaStreamingManager.stopStreaming();
        }
        return result;
    }

    @Override
    protected boolean exitLiveRoom() {
        // While live, the end-stream dialog asks for confirmation; otherwise the screen just
        // closes. The method returns false either way.
        if (isStreaming) {
            streamingViewOper.showEndStreamDialog(this);
        } else {
            ContextHandler.finish();
        }
        return false;
    }

    @Override
    void onUpdateTime(int currentTime) {
        LogUtil.testInfo("推流时长====>>" + currentTime + "ms");
        streamTimeTv.setText(JZUtils.stringForTime(currentTime));
        // The duration check avoids taking a remainder by zero; with duration 30, ticks 30 and 60
        // trigger a query but 61 does not, so a query fires only when a tick lands exactly on a
        // multiple.
        if (duration > 0
                && currentTime % duration == 0) {
            queryBaseLiveInfo();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (isReady) {
            // Focuses at the tapped point only once the manager is ready, and consumes the tap.
            mediaStreamingManager.doSingleTapUp((int) motionEvent.getX(), (int) motionEvent.getY());
            return true;
        }
        return false;
    }

    @Override
    public boolean onZoomValueChanged(float v) {
        return false;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int i) {
        Log.i(TAG, "onRecordAudioFailedHandled");
        return false;
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object obj) {
        super.onStateChanged(streamingState, obj);
        switch (streamingState) {
            case CAMERA_SWITCHED:
                // The camera button was disabled by the click handler; 300 ms after the switch it
                // is re-enabled and the blurred capture is cleared and hidden.
                screenShootIv.postDelayed(() -> {
                    cameraSwitch.setEnabled(true);
                    screenShootIv.setImageBitmap(null);
                    screenShootIv.setVisibility(View.GONE);
                }, 300);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }

    @Override
    public boolean onPreviewFrame(byte[] data, int width, int height, int rotated, int fmt, long tsInNanoTime) {
        return false;
    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public int onDrawFrame(int texId, int texWidth, int texHeight, float[] transformMatrix) {
        return 0;
    }

    private OnCustomClickListener clickListener = new OnCustomClickListener() {
        @Override
        public void onCustomClick(@Nullable View v) {
            switch (v.getId()) {
                case R.id.tv_start://开始推流
                    startStreaming();
                    break;

                case R.id.iv_camera_switch:
                    // Stays disabled until CAMERA_SWITCHED or a failed switch enables it again.
                    cameraSwitch.setEnabled(false);
                    // Removing pending runnables first means rapid taps leave at most one capture
                    // and one switch queued.
                    v.removeCallbacks(screenShooter);//如果用户频繁点击翻转摄像头
                    v.post(screenShooter);//先截屏
                    v.removeCallbacks(switcher);
                    // The 100 ms delay gives the capture a chance to start while the old camera is
                    // still showing.
                    v.postDelayed(switcher, 100);//再翻转摄像头
                    break;

                case R.id.iv_close:
                    ContextHandler.finish();
                    break;

                case R.id.iv_end://结束直播
                    exitLiveRoom();
                    break;

                case R.id.tv_watch_num://观看人数
                    // Each tap builds a new dialog and replaces the reference, so only the latest
                    // one gets viewer-count updates.
                    streamCommentDialog = new StreamCommentDialog(ContextHandler.currentActivity());
                    streamCommentDialog.setLiveType("EDU_VIDEO_LIVE");
                    streamCommentDialog.show();
                    break;

                default:
                    break;
            }
        }
    };

    private Switcher switcher = new Switcher();
    private class Switcher implements Runnable {
        @Override
        public void run() {
            // With two cameras the index goes 1, 0, 1, and so on.
            currentCamFacingIndex = (currentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID facingId;
            // Maps the index to a facing by enum ordinal; any index other than the back or front
            // ordinal selects the third camera.
            if (currentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else if (currentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }

            boolean isSuccess = mediaStreamingManager.switchCamera(facingId);
            Log.i(TAG, "switchCamera:     facingId: " + facingId + "    isSuccess:" + isSuccess);
            // On failure the button and capture view are restored here, because the delayed reset
            // in onStateChanged only runs on CAMERA_SWITCHED.
            if (!isSuccess) {
                runOnUiThread(()->{
                    cameraSwitch.setEnabled(true);
                    screenShootIv.setVisibility(View.GONE);
                });
            }
        }
    }

    private ScreenShooter screenShooter = new ScreenShooter();
    private class ScreenShooter implements Runnable {
        @Override
        public void run() {
            // The view is shown before the capture, and the frame is requested at the view's own
            // size.
            screenShootIv.setVisibility(View.VISIBLE);
            mediaStreamingManager.captureFrame(screenShootIv.getWidth(), screenShootIv.getHeight(), bmp -> {
                // On a null frame the view stays visible until a switch outcome hides it.
                if (bmp == null) {
                    return;
                }

                getActivity().runOnUiThread(()->{
                    // Blurs with radius 25 and displays the result on the UI thread.
                    Bitmap bitmap = BlurBitmapUtil.blurBitmap(getActivity(), bmp, 25f);
                    getActivity().screenShootIv.setImageBitmap(bitmap);

                    // The original is recycled only when the blur returned a different bitmap, so
                    // the bitmap on screen is never recycled.
                    if (bitmap != bmp && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                });
            });
        }

        private VideoStreamingActivity getActivity() {
            return VideoStreamingActivity.this;
        }
    }

    // 经切面调度查询后，再回调 queryBaseLiveInfoBody 处理结果
    @AopDispatcher(QueryEduLiveBaseInfoDispatcher.class)
    void queryBaseLiveInfo() {
        // The activity is used as both this and the target of the join point.
        JoinPoint joinPoint = Factory.makeJP(QUERY_BASE_LIVE_INFO_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the closure, which reads the activity from state[0] and the join
        // point from state[1].
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new VideoStreamingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static and package-visible so the closure can call it with the activity passed in
     * explicitly.
     */
    static void queryBaseLiveInfoBody(VideoStreamingActivity activity, JoinPoint joinPoint) {
        LiveBaseInfoVo infoVo = (LiveBaseInfoVo) activity.state.getOperationData("QUERY_EDU_LIVE_BASE_INFO").object();
        activity.duration = infoVo.getDuration();
        // A count of 0 is passed as quantity 1 to choose the plural form, but the text still shows
        // 0.
        activity.watchNumTv.setText(activity.getResources().getQuantityString(R.plurals.str_watch_num, infoVo.getCount() == 0 ? 1 : infoVo.getCount(), infoVo.getCount()));
        if (activity.streamCommentDialog != null) {//更新观看人数
            activity.streamCommentDialog.setWatchNum(infoVo.getCount());
        }
        //滚动评论弹幕
        if (LiveDataUtils.isLiveStreaming(infoVo.getLiveState()) && !infoVo.getCommentInfoArr().isEmpty()) {
            activity.streamingViewOper.pushDanmaku(infoVo.getCommentInfoArr(), infoVo.getInterval());
        }
        //直播状态为 2、推流已就绪且还未推流时开始推流
        if ("2".equals(infoVo.getLiveState())
                && activity.isReady
                && !activity.isStreaming) {
            activity.startStreaming();
        } else if ("3".equals(infoVo.getLiveState())) {//直播已结束
            // Stops the stream before showing the terminated dialog.
            activity.stopStreaming();
            activity.streamingViewOper.showLiveTerminatedDialog(activity);
        }
    }
}
