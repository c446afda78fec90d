/*
 * Plays one audio track at a time for floating-ball entries (FloatBallVo) received in start
 * intents, and exposes itself to bound clients through MyBinder. onStartCommand chooses the
 * current entry, keeping the replaced one as floatBallPauseVo when a different item arrives while
 * a common float exists; playUrl then prepares the source, and onPrepared starts it after audio
 * focus is granted, seeking to any saved progress. Pauses come from broadcasts, call state, audio
 * becoming noisy and focus loss, and each one stores the position through EduVoiceUtils and
 * JZUtils. The int field state moves through 0 idle, 1 prepared, 2 playing, 3 paused and 4
 * completed, and onPrepared and onCompletion act only in states 1 and 2. Finishing a C_EDU entry
 * calls awardScore, which is routed through DispatcherAspectWeave.
 */
package com.elrivia.ysb.ui.education.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.jzvd.JZUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoAwardScoreDispatcher;
import com.elrivia.ysb.ui.collect.util.IPlay;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.video.manager.GSYVideoMultiManager;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VoiceService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, IPlay {
    /**
     * Static join point part for the execution of awardScore, built once in ajc$preClinit and
     * passed to every awardScore call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static so other code can tell whether the service exists without binding; true from onCreate
     * until onDestroy.
     */
    public static boolean isLive = false;
    /**
     * Static entry that the player currently serves; shared by every instance and also replaceable
     * from outside through setFloatBallVo.
     */
    public static FloatBallVo floatBallVo;
    /**
     * Entry displaced by onStartCommand, restored by playBefore and dropped by the clear
     * broadcast; while it is non-null the receiver treats no play request as current.
     */
    public FloatBallVo floatBallPauseVo;
    /**
     * Id from the latest start command; the receiver compares against this field, and playBefore
     * does not update it.
     */
    public String playId;
    /**
     * -1 before initPlayer, then 0 idle, 1 prepared, 2 playing, 3 paused, 4 completed.
     */
    public int state = -1;
    public MediaPlayer mediaPlayer;
    private MyBinder binder = new MyBinder();
    private AudioManager audioManager;
    private ServiceReceiver receiver;
    private State mState;
    private OnVoiceStopListener listener;
    /**
     * Focus loss pauses and saves progress; regaining focus only restores full volume and leaves
     * resuming to the user.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        LogUtil.testInfo("focusChange====================>>" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                //丢失焦点发射设置标志位A
                GSYVideoMultiManager.requestFocus = false;
                //丢失焦点  处理
                pausePlay();
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                //此处获得焦点并不能自动的继续播放
                mediaPlayer.setVolume(1.0f, 1.0f);
                break;
            default:
                break;
        }
    };

    static {
        // Builds the join point part before any awardScore call can read it.
        ajc$preClinit();
    }

    /**
     * Creating the player here makes mediaPlayer non-null before onCreate and before any start
     * command reaches playUrl.
     */
    public VoiceService() {
        initPlayer();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        initBroadCastReceiver();
        //记录电话 通话状态变化
        initTelephony();
        isLive = true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A sticky restart can deliver a null intent, which gives null here and leaves the current
        // entry untouched.
        FloatBallVo vo = intent != null &&
                intent.getSerializableExtra("VOICE_FLOAT_BALL_PLAY_VO") != null ? (FloatBallVo) intent.getSerializableExtra("VOICE_FLOAT_BALL_PLAY_VO") : null;
        if (vo == null) {
            return START_STICKY;
        }


        LogUtil.testInfo("=======>>>>>>onStartCommand" + vo.toString());
        // When a common float exists and the incoming id is not the one playing now, the old
        // entry's position is saved before it is kept as the backup, so playBefore can resume it
        // later.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && !FloatBallControlUtil.getInstance().checkIsPlayNow(vo.playId)) {
            //保存当前之前的信息，并把之前的数据备份后切换
            saveCurrentPosition();
            floatBallPauseVo = floatBallVo;
            floatBallVo = vo;
            LogUtil.testInfo("==>>存在浮窗数据 切换备份");
        } else {
            floatBallVo = vo;
        }
        //更新当前的playId
        playId = floatBallVo.playId;

        // The service's playId follows the new entry; playback starts only when the entry's
        // isPlaying flag asks for it, otherwise the entry is merely remembered.
        if (floatBallVo.isPlaying) {
            //自动播放
            playUrl(floatBallVo.playUrl);
        }


        return START_STICKY;
    }

    /**
     * 播放暂存列表
     */
    private void playBefore() {
        // Restores the backed-up entry as current and plays it from its URL; does nothing when no
        // backup is pending.
        LogUtil.testInfo("进入playBefore" + floatBallPauseVo);
        if (floatBallPauseVo != null) {
            LogUtil.testInfo("==>>进入playBefore" + floatBallPauseVo.toString());
            floatBallVo = floatBallPauseVo;
            floatBallPauseVo = null;
            playUrl(floatBallVo.playUrl);
            LogUtil.testInfo("开始播playBefore");
        }
    }

    @Override
    public void initPlayer() {
        // Routes preparation, completion and error callbacks back to this service, whose handlers
        // branch on state.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        state = 0;
    }

    @Override
    public void playUrl(String eduSource) {
        try {
            // reset clears any earlier source so setDataSource is accepted; prepare blocks until
            // the source is ready, and any failure is only printed, leaving state at its earlier
            // value.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(eduSource);
            mediaPlayer.prepare();
            state = 1;
            //更新悬浮球播放状态
            FloatBallControlUtil.getInstance().notificationBallPlayState(floatBallVo.playId, 1);
            LogUtil.testInfo("=======>>>>>>playUrl");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        // Acts only after playUrl has set state 1, so playback starts once per load.
        if (state == 1) {
            state = 2;
            // requestFocus is set before the request so the shared video manager knows audio holds
            // focus.
            GSYVideoMultiManager.requestFocus = true;
            //请求获取系统焦点
            int status = audioManager.requestAudioFocus(focusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                //获得焦点成功
                LogUtil.testInfo("====>>>>当前播放状态+>" + floatBallVo.isPlaying);
                //从本地缓存里面查找有没有存储当前播放过的位置
                if (floatBallVo.isPlaying) {
                    // A stored progress of 0 means none was saved, so playback begins at the
                    // start; for example a saved 90000 seeks to 1:30 before start.
                    int saveProgress = EduVoiceUtils.getSaveProgress(floatBallVo.playId);
                    if (saveProgress != 0) {
                        //更新存储的progress
                        seekToProgress(saveProgress);
                    }
                    // Playback starts only when focus is granted and the entry asked to play; the
                    // duration below is saved whether or not it started.
                    mp.start();
                    FloatBallControlUtil.getInstance().notificationBallPlayState(floatBallVo.playId, 1);
                }
            }
            //保存音频时长
            EduVoiceUtils.saveDuration(floatBallVo.playId,mediaPlayer.getDuration());
        }
    }

    @Override
    public void startPlay() {
        //设置系统焦点 播放
        GSYVideoMultiManager.requestFocus = true;
        // Resumes the loaded source rather than reloading it; the ball is told it is playing
        // whatever the focus result.
        int status = audioManager.requestAudioFocus(focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        LogUtil.testInfo("=======>>>>>>startPlay开始播放" );
        if (mediaPlayer != null) {
            state = 2;
            if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                // Position 0 means nothing has played since loading, so the saved progress is
                // applied only then and a paused position is never overridden.
                if (mediaPlayer.getCurrentPosition() == 0) {

                    int saveProgress = EduVoiceUtils.getSaveProgress(floatBallVo.playId);
                    if (saveProgress != 0) {
                        //更新存储的progress
                        seekToProgress(saveProgress);

                    }

                }
                mediaPlayer.start();

            }


        }


        FloatBallControlUtil.getInstance().notificationBallPlayState(floatBallVo.playId, 1);
    }

    @Override
    public void pausePlay() {
        LogUtil.testInfo("=======>>>>>>pausePlay暂停播放");
        //暂停播放过程中 记录播放进度
        if (mediaPlayer != null) {
            // Pausing first means saveCurrentPosition below records the exact point where audio
            // stopped.
            state = 3;
            mediaPlayer.pause();
            setVoiceStop();
        }

        saveCurrentPosition();

        if (floatBallVo != null) {
            FloatBallControlUtil.getInstance().notificationBallPlayState(floatBallVo.playId, 2);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Only a track that was playing counts as finished; the error path resets state so this
        // branch is skipped after a failure.
        if (state == 2) {
            state = 4;
            setVoiceStop();
            // Marks the item complete, clears its resume point, and sets the JZUtils progress to 0
            // and its maximum to the full duration, so the next play starts from the beginning.
            EduVoiceUtils.savePlayComplete(floatBallVo.playId, true);
            EduVoiceUtils.clearSaveProgress(floatBallVo.playId);
            JZUtils.saveProgress(this, floatBallVo.objectKey, 0L);
            JZUtils.saveMaxProgress(this, floatBallVo.objectKey, mp.getDuration());
            // Only C_EDU entries lead to a study award.
            if (floatBallVo != null
                    && floatBallVo.eduInfo != null
                    && "C_EDU".equals(floatBallVo.eduInfo.eduType)) {
                //继续教育才会走学习
                if (ContextHandler.currentActivity() != null) {
                    // No award is requested from here when the foreground activity is
                    // ContinueEduDetailActivity.
                    if (!(ContextHandler.currentActivity() instanceof ContinueEduDetailActivity)) {

                        mState = FluxHandler.getState(ContextHandler.currentActivity());
                        if (mState != null) {
                            // The content id is stored in the current activity's flux state before
                            // awardScore runs.
                            mState.data.put(FieldContent.eduContentId, floatBallVo.playId);
                            //调用平台介绍页获取学习积分
                            awardScore();
                        }
                    }
                }
            }
            FloatBallControlUtil.getInstance().notificationBallPlayState(floatBallVo.playId, 3);
        }

    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

        // Returning false makes MediaPlayer also call onCompletion, which acts only in state 2.
        // Playback that fails while playing has not finished: it is paused where it stopped and
        // left idle, so playing it again from its page loads it again from there.
        stopForeground(true);
        // Only a track that was playing is paused and saved before dropping to idle 0.
        if (state == 2) {
            pausePlay();
            state = 0;
        }

        return false;

    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekToProgress(int progress) {
        if (mediaPlayer != null) {
            //调节进度
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26, SEEK_CLOSEST lands on the exact position; the older seekTo may land
                // on a nearby sync point.
                mediaPlayer.seekTo(progress, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(progress);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除广播接收者
        LogUtil.testInfo("=======服务被销毁");
        // The receiver is unregistered first so no broadcast reaches the player after release; the
        // player is then released and focus abandoned.
        unregisterReceiver(receiver);
        //释放播放者
        releaseMediaPlayer();
        //放弃焦点
        abandonFocus();
        isLive = false;
    }

    public int getState() {
        return state;
    }

    /**
     * Reads the static entry, so after playBefore this can differ from the playId field.
     */
    public String getPlayId() {
        return floatBallVo.playId;
    }

    public void setPlayId(String playId) {
        floatBallVo.playId = playId;
    }

    /**
     * Returns 0 once the player has been released.
     */
    public int getPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Notifies the registered listener that playback stopped; called on pause and on completion.
     */
    public void setVoiceStop() {
        if (listener != null) {
            listener.onVoiceStop();
        }
    }

    public void setVoiceStopListener(OnVoiceStopListener listener) {
        this.listener = listener;
    }

    public interface OnVoiceStopListener {
        void onVoiceStop();
    }

    private void initTelephony() {
        // Call state changes go to ServicePhoneStateListener, which pauses on ringing or off-hook.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        //监听电话状态
        telephonyManager.listen(new ServicePhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void initBroadCastReceiver() {
        //动态广播
        receiver = new ServiceReceiver();
        //意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        //监听音频加载的信息 播放暂停 保存更新音频播放状态
        intentFilter.addAction(ServiceReceiver.SERVICE_VOICE_PLAY);
        // The four control actions are handled by the receiver's first switch; the remaining
        // actions are interruptions.
        intentFilter.addAction(ServiceReceiver.SERVICE_VOICE_PAUSE);
        intentFilter.addAction(ServiceReceiver.SERVICE_VOICE_END);
        intentFilter.addAction(ServiceReceiver.SERVICE_VOICE_CLEAR);
        //监听音频播放监听
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        //监听电话状态
        intentFilter.addAction("phone");
        // ACTION_PHONE_STATE_CHANGED has this action string and is handled by doReceivePhone.
        intentFilter.addAction("android.intent.action.PHONE_STATE");
        intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
        registerReceiver(receiver, intentFilter);
    }

    public void doReceivePhone(Context context, Intent intent){
        // The number is used only in logs.
        String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The call state is read from TelephonyManager at delivery rather than from the intent;
        // ringing or off-hook pauses playback.
        switch (telephonyManager.getCallState()) {
            case TelephonyManager.CALL_STATE_IDLE:
                LogUtil.testInfo("[Broadcast]电话挂断=" + incomingNumber);
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                LogUtil.testInfo("[Broadcast]等待接电话=" + incomingNumber);
                pausePlay();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                LogUtil.testInfo("[Broadcast]通话中=" + incomingNumber);
                pausePlay();
                break;
            default:
                break;
        }
    }

    private class ServicePhoneStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            LogUtil.testInfo("TelephonyManager" + " state=" + state + ",incomingNumber = " + incomingNumber);

            // Ringing or an active call pauses playback and saves progress; idle does nothing, so
            // nothing resumes after the call.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    //电话来了就停止播放
                    pausePlay();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 广播
     */
    public class ServiceReceiver extends BroadcastReceiver {
        //播放暂停
        public static final String SERVICE_VOICE_PLAY = "com.yixin.medchat.FloatBallReceiver.play";
        public static final String SERVICE_VOICE_PAUSE = "com.yixin.medchat.FloatBallReceiver.pause";
        public static final String SERVICE_VOICE_END = "com.yixin.medchat.FloatBallReceiver.end";
        public static final String SERVICE_VOICE_CLEAR = "com.yixin.medchat.FloatBallReceiver.clear";

        /**
         * Every broadcast passes through both switches and then the phone-state check, so each
         * action is handled in exactly one place.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //比较服务内更新的id和将要操作的是否一致
            String playId = intent.getStringExtra("KEY_PLAY_ID");
            // True only with a loaded entry, a non-empty id, no pending backup and a matching id;
            // while a backup exists, play requests always restore the backup.
            boolean isCurrentPlay = floatBallVo != null && !TextUtils.isEmpty(playId)
                    && floatBallPauseVo == null && playId.equals(floatBallVo.playId);
            LogUtil.testInfo("====VoiceServe收到广播" + intent.getAction());
            //处理播放、暂停、结束的控制广播
            switch (Objects.requireNonNull(intent.getAction())) {
                case SERVICE_VOICE_PLAY:
                    if (isCurrentPlay) {
                        // A current play also needs the service's own playId to match before
                        // resuming.
                        if (VoiceService.this.playId.equals(playId)) {
                            //浮层播放
                            startPlay();
                        }
                    } else {
                        //播放备份列表
                        playBefore();
                    }


                    break;
                case SERVICE_VOICE_PAUSE:
                    LogUtil.testInfo("暂停播放SERVICE_VOICE_PAUSE" + playId);
                    // TextUtils.equals accepts nulls, so a missing id pauses only when the service
                    // has no playId either.
                    if (TextUtils.equals(VoiceService.this.playId, playId)) {
                        //暂停播放 更新播放状态
                        pausePlay();
                    }
                    break;
                case SERVICE_VOICE_END:
                    if (TextUtils.equals(VoiceService.this.playId, playId)) {
                        pausePlay();
                    }
                    break;
                default:
                    break;
            }


            // Interruptions pause whatever is loaded, without checking the id.
            switch (Objects.requireNonNull(intent.getAction())) {
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    pausePlay();
                    break;
                case "android.intent.action.NEW_OUTGOING_CALL":
                    pausePlay();
                    break;
                case "phone":
                    pausePlay();
                    break;
                //点击清除的时候
                case SERVICE_VOICE_CLEAR:
                    //主动清除浮窗数据 置空备份数据
                    floatBallPauseVo = null;
                    // Dropping the backup means later play requests no longer fall back to
                    // playBefore.
                    break;
                default:
                    break;
            }
            // Phone-state broadcasts are handled separately because their action string is not
            // covered by either switch.
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                doReceivePhone(context, intent);
            }
        }
    }

    /**
     * Gives bound clients a direct reference to this service.
     */
    public class MyBinder extends Binder {
        public VoiceService getService() {
            return VoiceService.this;
        }
    }


    /**
     * Writes the position to EduVoiceUtils for the entry's playId; the maximum is raised only
     * while the item is not yet complete, and JZUtils progress is saved only when an objectKey is
     * present.
     */
    public void saveCurrentPosition() {
        if (mediaPlayer != null) {
            if (floatBallVo != null) {
                int position = mediaPlayer.getCurrentPosition();
                EduVoiceUtils.saveProgress(floatBallVo.playId, position);
                if (!EduVoiceUtils.getPlayCompleteStatus(floatBallVo.playId)) {
                    if (position > EduVoiceUtils.getSaveMaxProgress(floatBallVo.playId)) {
                        EduVoiceUtils.saveMaxProgress(floatBallVo.playId, position);
                    }
                }
                if (!TextUtils.isEmpty(floatBallVo.objectKey)) {
                    saveProgress(ContextHandler.currentActivity(), floatBallVo.objectKey);
                }
            }

        }
    }

    /**
     * A position of 0 is not written, so an earlier saved value stays; for example a player at
     * 45000 saves 45000 and raises the stored maximum if it was 30000 and the item is not marked
     * played.
     */
    public void saveProgress(Context context, String cacheId) {
        long currentProgress = 0;
        if (mediaPlayer != null) {
            currentProgress = mediaPlayer.getCurrentPosition();
            if (currentProgress != 0) {
                JZUtils.saveProgress(context, cacheId, currentProgress);
                if (!JZUtils.getIsPlayed(context, cacheId)) {
                    if (currentProgress > JZUtils.getMaxProgress(context, cacheId)) {
                        JZUtils.saveMaxProgress(context, cacheId, currentProgress);
                    }
                }
                LogUtil.testInfo("===>>>保存进度为" + JZUtils.getSavedProgress(context, cacheId));
            }
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // A paused player has already been saved by pausePlay, so saving happens here only if
            // audio is still playing.
            if (mediaPlayer.isPlaying()) {
                saveCurrentPosition();
            }
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void abandonFocus() {
        if (audioManager != null) {
            // Uses the same listener instance that was passed to requestAudioFocus.
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VoiceService.java", VoiceService.class);
        // Describes awardScore's execution for the join point that awardScore builds.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "awardScore", "com.elrivia.ysb.ui.education.service.VoiceService", "", "", "", "void"), 675);
    }

    /**
     * Body that runs when the aspect proceeds: it only logs the study record.
     */
    static final void awardScore_aroundBody0(VoiceService voiceService, JoinPoint joinPoint) {
        LogUtil.testInfo("记录学习");
    }

    @AopDispatcher(CeduPlatformInfoAwardScoreDispatcher.class)
    public void awardScore() {
        // awardScore does not run its body directly: the join point and this service go into a
        // closure handed to DispatcherAspectWeave, and awardScore_aroundBody0 runs only if the
        // aspect calls the closure's run.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        weave.aopMethodInvoke(new VoiceService$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Replaces the static entry that every instance shares.
     */
    public static void setFloatBallVo(FloatBallVo floatBallVo) {
        VoiceService.floatBallVo = floatBallVo;
    }
}
