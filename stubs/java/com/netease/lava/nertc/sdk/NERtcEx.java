// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.webrtc.ContextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The engine. After init it can join one channel at a time; joining and leaving are answered
 * through the callback given to init, on the main thread. No other party can reach this machine,
 * so the only remote users are those a second account brings in on this machine (remoteUserJoins,
 * as another phone joining the channel); with no camera or microphone attached media is accepted
 * but yields nothing. Results: 0 is success.
 */
public class NERtcEx extends NERtc {
    /** The call is not valid in the engine's state (not initialised, not in a channel, already in one). */
    public static final int ERR_INVALID_STATE = 30005;
    /** An argument is missing or out of range. */
    public static final int ERR_INVALID_PARAM = 30003;
    /** No such remote user in the channel. */
    public static final int ERR_USER_NOT_FOUND = 30105;

    private static final NERtcEx INSTANCE = new NERtcEx();

    private NERtcCallback callback;
    private boolean initialized;
    /** The channel joined, or null. */
    private String channelName;
    private boolean speakerphoneOn;
    private final Map<String, NERtcLiveStreamTaskInfo> liveTasks = new HashMap<>();
    /** The other accounts (RTC uids) in the channel joined. */
    private final Set<Long> remoteUsers = new HashSet<>();

    protected NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    private static void onMain(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run();
        } else {
            new Handler(main).post(task);
        }
    }

    private int ready() {
        return initialized ? 0 : ERR_INVALID_STATE;
    }

    private int inChannel() {
        return initialized && channelName != null ? 0 : ERR_INVALID_STATE;
    }

    /**
     * Sets the engine up with the app key and the callback for its events; calling it again
     * replaces the callback. option may be null.
     *
     * @throws IllegalArgumentException without a context or app key
     */
    public synchronized void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("NERtc init needs a context and an app key");
        }
        ContextUtils.initialize(context);
        this.callback = callback;
        initialized = true;
    }

    /** Leaves the channel without a callback and drops the set-up; init is needed again. */
    @Override
    public synchronized void release() {
        channelName = null;
        liveTasks.clear();
        remoteUsers.clear();
        callback = null;
        initialized = false;
    }

    /** Joins the channel by name as uid; onJoinChannel follows. */
    public synchronized int joinChannel(String token, String channelName, long uid) {
        if (ready() != 0 || this.channelName != null) {
            return ERR_INVALID_STATE;
        }
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_PARAM;
        }
        this.channelName = channelName;
        final NERtcCallback listener = callback;
        final long started = System.currentTimeMillis();
        // the server numbers a channel by its name
        final long channelId = channelName.hashCode() & 0xffffffffL;
        if (listener != null) {
            onMain(() -> listener.onJoinChannel(0, channelId, System.currentTimeMillis() - started, uid));
        }
        return 0;
    }

    /** Leaves the channel (its live-stream tasks end with it); onLeaveChannel follows. */
    @Override
    public synchronized int leaveChannel() {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        channelName = null;
        liveTasks.clear();
        remoteUsers.clear();
        final NERtcCallback listener = callback;
        if (listener != null) {
            onMain(() -> listener.onLeaveChannel(0));
        }
        return 0;
    }

    /**
     * Another account joins the channel this client is in (a second phone, as uid): onUserJoined
     * follows, and its streams can then be subscribed.
     */
    public synchronized int remoteUserJoins(long uid) {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        if (remoteUsers.add(uid) && callback != null) {
            final NERtcCallback listener = callback;
            onMain(() -> listener.onUserJoined(uid));
        }
        return 0;
    }

    /**
     * A remote user in the channel starts (on) or stops sharing the screen (its sub-stream video):
     * onUserSubStreamVideoStart / onUserSubStreamVideoStop follow, for a callback that takes them.
     */
    public synchronized int remoteUserSharesScreen(long uid, boolean on) {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        if (!remoteUsers.contains(uid)) {
            return ERR_USER_NOT_FOUND;
        }
        if (callback instanceof NERtcCallbackEx) {
            final NERtcCallbackEx listener = (NERtcCallbackEx) callback;
            onMain(() -> {
                if (on) {
                    listener.onUserSubStreamVideoStart(uid, 0);
                } else {
                    listener.onUserSubStreamVideoStop(uid);
                }
            });
        }
        return 0;
    }

    @Override
    public synchronized int enableLocalAudio(boolean enabled) {
        return ready();
    }

    @Override
    public synchronized int enableLocalVideo(boolean enabled) {
        return ready();
    }

    @Override
    public synchronized int setLocalVideoConfig(NERtcVideoConfig config) {
        return config == null ? ERR_INVALID_PARAM : ready();
    }

    @Override
    public synchronized int setupLocalVideoCanvas(IVideoRender render) {
        return ready();
    }

    public synchronized int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        return ready();
    }

    public synchronized int setupRemoteSubStreamVideoCanvas(IVideoRender render, long uid) {
        return ready();
    }

    public synchronized int startVideoPreview() {
        return ready();
    }

    @Override
    public synchronized int stopVideoPreview() {
        return ready();
    }

    public synchronized int switchCamera() {
        return ready();
    }

    public synchronized int enableBeauty(boolean enabled) {
        return ready();
    }

    @Override
    public synchronized int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return inChannel() != 0 ? ERR_INVALID_STATE : remoteUsers.contains(uid) ? 0 : ERR_USER_NOT_FOUND;
    }

    public synchronized int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        return inChannel() != 0 ? ERR_INVALID_STATE : remoteUsers.contains(uid) ? 0 : ERR_USER_NOT_FOUND;
    }

    public synchronized int subscribeRemoteSubStreamVideo(long uid, boolean subscribe) {
        return inChannel() != 0 ? ERR_INVALID_STATE : remoteUsers.contains(uid) ? 0 : ERR_USER_NOT_FOUND;
    }

    /** Audio profile and scenario; only before joining. */
    public synchronized int setAudioProfile(int profile, int scenario) {
        return channelName != null ? ERR_INVALID_STATE : 0;
    }

    /** Communication (0) or live broadcast (1); only before joining. */
    public synchronized int setChannelProfile(int channelProfile) {
        return channelName != null ? ERR_INVALID_STATE : 0;
    }

    public synchronized void setParameters(NERtcParameters parameters) {
    }

    public synchronized boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    /** Routes audio to the speaker (true) or the earpiece; true when done. */
    public synchronized boolean setSpeakerphoneOn(boolean enable) {
        speakerphoneOn = enable;
        return true;
    }

    /** Sends supplemental data with the video; nobody else is in the channel to get it. */
    public synchronized int sendSEIMsg(String seiMsg) {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        return TextUtils.isEmpty(seiMsg) ? ERR_INVALID_PARAM : 0;
    }

    /** Shares the device's sound; turning it on needs the screen-capture permission's result. */
    public synchronized int enableLoopbackRecording(boolean enable, Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        if (ready() != 0) {
            return ERR_INVALID_STATE;
        }
        return enable && mediaProjectionPermissionResultData == null ? ERR_INVALID_PARAM : 0;
    }

    /** Shares the screen in the channel; needs the screen-capture permission's result. */
    public synchronized int startScreenCapture(NERtcScreenConfig config, Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        return config == null || mediaProjectionPermissionResultData == null ? ERR_INVALID_PARAM : 0;
    }

    public synchronized void stopScreenCapture() {
    }

    /** Starts pushing the channel to the task's URL; the callback gets the result. */
    public synchronized int addLiveStreamTask(NERtcLiveStreamTaskInfo info, AddLiveTaskCallback callback) {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        if (info == null || TextUtils.isEmpty(info.taskId) || TextUtils.isEmpty(info.url) || liveTasks.containsKey(info.taskId)) {
            return ERR_INVALID_PARAM;
        }
        liveTasks.put(info.taskId, info);
        if (callback != null) {
            final String taskId = info.taskId;
            onMain(() -> callback.onAddLiveStreamTask(taskId, 0));
        }
        return 0;
    }

    /** Replaces a running task's settings (same task id); the callback gets the result. */
    public synchronized int updateLiveStreamTask(NERtcLiveStreamTaskInfo info, UpdateLiveTaskCallback callback) {
        if (inChannel() != 0) {
            return ERR_INVALID_STATE;
        }
        if (info == null || info.taskId == null || !liveTasks.containsKey(info.taskId)) {
            return ERR_INVALID_PARAM;
        }
        liveTasks.put(info.taskId, info);
        if (callback != null) {
            final String taskId = info.taskId;
            onMain(() -> callback.onUpdateLiveStreamTask(taskId, 0));
        }
        return 0;
    }
}
