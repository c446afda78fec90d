// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), not served by any registry: only what this app calls; it answers as a device with no camera and no reachable stream server.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

/**
 * Pushes a stream. This stand-in has no encoder, camera or server: prepare reports READY for an
 * audio stream (OPEN_CAMERA_FAIL for a video stream when the device has no camera), and a started
 * stream reports CONNECTING then IOERROR, as a device that cannot reach the server would. States
 * are told on the main thread.
 */
public class MediaStreamingManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AVCodecType codecType;
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback statusCallback;
    private AudioSourceCallback audioSourceCallback;
    private StreamingProfile profile;
    private boolean ready;
    private boolean streaming;

    public MediaStreamingManager(Context context, AVCodecType codecType) {
        this.codecType = codecType;
    }

    public MediaStreamingManager(Context context, GLSurfaceView preview, AVCodecType codecType) {
        this.codecType = codecType;
    }

    public boolean prepare(StreamingProfile profile) {
        return prepare(null, profile);
    }

    public boolean prepare(CameraStreamingSetting setting, StreamingProfile profile) {
        this.profile = profile;
        tell(StreamingState.PREPARING);
        boolean needsCamera = codecType != AVCodecType.SW_AUDIO_CODEC;
        if (needsCamera && Camera.getNumberOfCameras() == 0) {
            ready = false;
            tell(StreamingState.OPEN_CAMERA_FAIL);
            return false;
        }
        ready = true;
        tell(StreamingState.READY);
        return true;
    }

    public boolean startStreaming() {
        if (!ready || profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        streaming = true;
        tell(StreamingState.CONNECTING);
        tell(StreamingState.IOERROR);
        return true;
    }

    public boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        tell(StreamingState.SHUTDOWN);
        return true;
    }

    public void pause() {
        stopStreaming();
    }

    public void resume() {
    }

    public void destroy() {
        streaming = false;
        ready = false;
        stateListener = null;
        sessionListener = null;
        statusCallback = null;
        audioSourceCallback = null;
    }

    /** No camera to switch: false. */
    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return false;
    }

    /** No preview to capture: the callback gets null. */
    public void captureFrame(int width, int height, FrameCapturedCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onFrameCaptured(null));
        }
    }

    /** No camera to focus: false. */
    public boolean doSingleTapUp(int x, int y) {
        return false;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        this.sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.statusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        this.audioSourceCallback = callback;
    }

    private void tell(StreamingState state) {
        handler.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChanged(state, null);
            }
        });
    }
}
