/*
 * Runs a voice-only live broadcast on top of StreamingBaseActivity, with an audio-only
 * MediaStreamingManager built from the config found in shared state. Readiness, IO errors, network
 * recovery and timer ticks all lead to queryBaseLiveInfo, which passes through the dispatcher
 * aspect and ends in queryBaseLiveInfoBody. That body applies the LiveBaseInfoVo held in state, so
 * the polled live state drives when publishing starts and stops.
 */
package com.elrivia.ysb.ui.stream.activity;

import android.view.View;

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
import com.elrivia.ysb.ui.stream.widget.AudioAnimView;
import com.elrivia.ysb.view.dialog.StreamCommentDialog;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * @desc :纯语音直播
 */
public class AudioStreamingActivity extends StreamingBaseActivity {

    // static join point describing the execution of queryBaseLiveInfo()
    private static JoinPoint.StaticPart queryBaseLiveInfoJoinPoint;

    private MediaStreamingManager mediaStreamingManager;

    private StreamConfig config;

    private AudioAnimView audioAnimView;
    /**
     * Polling period taken from the live info in queryBaseLiveInfoBody; it stays 0 until the first
     * result is applied, which keeps onUpdateTime from polling.
     */
    private int         duration;
    State state;
    @InjectService
    StreamingViewOper         streamingViewOper;
    private StreamCommentDialog streamCommentDialog;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer; queryBaseLiveInfo reuses this static part on every
     * call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AudioStreamingActivity.java", AudioStreamingActivity.class);
        queryBaseLiveInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryBaseLiveInfo",
                        "com.elrivia.ysb.ui.stream.activity.AudioStreamingActivity", "", "", "", "void"), 233);
    }

    @Override
    protected void initConfigData() {
        // Runs from the base onCreate before views or the profile exist, so the config must
        // already be in state under "streamConfig"; getPublishUrl and initStreamingManager rely on
        // it.
        config = (StreamConfig) state.data.get("streamConfig");
        LogUtil.testInfo("推流配置信息: " + config.toString());
        state.data.put(FieldContent.eduContentId, config.getEduContentId());
    }

    @Override
    protected void initView() {
        super.initView();
        audioAnimView = findViewById(R.id.audioAnimView);

        // recyclerView is bound by super.initView, so the operator must be initialised after that
        // call.
        streamingViewOper.init(this, recyclerView);
        streamingViewOper.initDanmaku();

        startBtn.setText(R.string.str_start_live_voice);
        cameraSwitch.setVisibility(View.GONE);

        startBtn.setOnClickListener(clickListener);
        cameraSwitch.setOnClickListener(clickListener);
        closeIv.setOnClickListener(clickListener);
        endStreamIv.setOnClickListener(clickListener);
        watchNumTv.setOnClickListener(clickListener);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audio_streaming;
    }

    @Override
    protected void initCameraStreamingSetting() {

    }

    @Override
    protected String getPublishUrl() {
        return config == null ? "" : config.getPublishUrl();
    }

    @Override
    protected void initStreamingManager() {
        // Uses the software audio codec only, and prepare needs the profile that
        // initEncodingProfile builds, which onCreate runs just before this.
        mediaStreamingManager = new MediaStreamingManager(this, AVCodecType.SW_AUDIO_CODEC);
        mediaStreamingManager.prepare(profile);
        mediaStreamingManager.setStreamingSessionListener(this);
        mediaStreamingManager.setStreamStatusCallback(this);
        mediaStreamingManager.setAudioSourceCallback(this);
        mediaStreamingManager.setStreamingStateListener(this);
    }

    @Override
    protected boolean startStreaming() {
        return mediaStreamingManager.startStreaming();
    }

    @Override
    protected boolean stopStreaming() {
        return mediaStreamingManager.stopStreaming();
    }

    @Override
    protected boolean exitLiveRoom() {
        // While live, closing asks for confirmation through the end-stream dialog instead of
        // finishing at once; false is returned to onKeyDown as the back-key result in both
        // branches.
        if (isStreaming) {
            streamingViewOper.showEndStreamDialog(this);
        } else {
            ContextHandler.finish();
        }
        return false;
    }

    @Override
    void onStateStreaming() {
        startBtn.setVisibility(View.GONE);
        closeIv.setVisibility(View.GONE);
        endStreamIv.setVisibility(View.VISIBLE);
        danmakuLL.setVisibility(View.VISIBLE);
        streamTimeLL.setVisibility(View.VISIBLE);
        startStreamTimer();
    }

    @Override
    void onStateReady() {
        queryBaseLiveInfo();
    }

    @Override
    protected void onStateIoError() {
        super.onStateIoError();
        queryBaseLiveInfo();
    }

    @Override
    void onUpdateTime(int time) {
        LogUtil.testInfo("推流时长====>>" + time + "ms");
        streamTimeTv.setText(JZUtils.stringForTime(time));
        // Polls whenever elapsed time is a multiple of duration; ticks arrive as 0, 1000, 2000 ms,
        // so with duration 5000 queries run at 0 and 5000 ms, and a tick at 0 ms queries once
        // duration is positive.
        if (duration > 0 && time % duration == 0) {
            queryBaseLiveInfo();
        }
    }


    // the body runs through the dispatcher aspect, wrapped in a closure
    @AopDispatcher(QueryEduLiveBaseInfoDispatcher.class)
    void queryBaseLiveInfo() {
        // Builds the runtime join point and hands a closure over {this, point} to the dispatcher
        // aspect's aopMethodInvoke; the closure's run calls queryBaseLiveInfoBody with those two
        // values.
        JoinPoint point = Factory.makeJP(queryBaseLiveInfoJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AudioStreamingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Applies the live info stored in state under "QUERY_EDU_LIVE_BASE_INFO": saves the polling
     * duration, updates listener counts, pushes comments as danmaku while live, and starts or
     * stops publishing by live state.
     */
    static final void queryBaseLiveInfoBody(AudioStreamingActivity activity, JoinPoint point) {
        LiveBaseInfoVo liveBaseInfoVo = (LiveBaseInfoVo) activity.state.getOperationData("QUERY_EDU_LIVE_BASE_INFO").object();
        activity.duration = liveBaseInfoVo.getDuration();

        // The quantity that picks the plural form is raised from 0 to 1, while the real count
        // stays the format argument; a count of 0 thus uses the form for 1 but shows 0.
        activity.watchNumTv.setText(activity.getResources().getQuantityString(R.plurals.str_listener_in_num, liveBaseInfoVo.getCount() == 0 ? 1 : liveBaseInfoVo.getCount(), 	liveBaseInfoVo.getCount()));

        if (activity.streamCommentDialog != null) {
            activity.streamCommentDialog.setWatchNum(liveBaseInfoVo.getCount());
        }
        if (LiveDataUtils.isLiveStreaming(liveBaseInfoVo.getLiveState()) && !liveBaseInfoVo.getCommentInfoArr().isEmpty()) {
            activity.streamingViewOper.pushDanmaku(liveBaseInfoVo.getCommentInfoArr(), liveBaseInfoVo.getInterval());
        }
        // State "2" starts publishing only when the SDK is ready and not already streaming, so
        // repeated polls don't restart it; state "3" stops publishing and shows the terminated
        // dialog.
        if ("2".equals(liveBaseInfoVo.getLiveState()) && activity.isReady && !activity.isStreaming) {
            activity.startStreaming();
        } else if ("3".equals(liveBaseInfoVo.getLiveState())) {
            activity.stopStreaming();
            activity.streamingViewOper.showLiveTerminatedDialog(activity);
        }
    }

    private OnCustomClickListener clickListener = new OnCustomClickListener() {
        @Override
        public void onCustomClick(@Nullable View view) {
            int id = view.getId();
            if (id == R.id.tv_start) {
                startStreaming();

            }
//            点击关闭按钮
            else if (id == R.id.iv_close) {
                ContextHandler.finish();

            } else if (id == R.id.tv_watch_num) {//当前观看人数
                streamCommentDialog = new StreamCommentDialog(ContextHandler.currentActivity());
                streamCommentDialog.setLiveType("EDU_AUDIO_LIVE");
                streamCommentDialog.show();
            } else if (id == R.id.iv_end) {
                exitLiveRoom();
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        mediaStreamingManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        audioAnimView.stopAnim();

        streamingViewOper.endDanmakuTask();

        // Stops publishing before destroying the manager; the base onDestroy has already cancelled
        // the timer and unregistered the receiver.
        stopStreaming();
        mediaStreamingManager.destroy();
    }

    @Override
    protected void onNetWorkChange(boolean status) {
        // Only a reconnect after an IO error triggers a fresh query; a lost connection is left to
        // the IO error path.
        if (status && isIoError) {
            queryBaseLiveInfo();
        }
    }
}
