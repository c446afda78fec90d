// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), not served by any registry: only what this app calls; it answers as a device with no encoder, whose stream reaches a server only where one listens at the publish URL.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/**
 * Pushes a stream. This stand-in has no encoder: prepare reports READY for an audio stream
 * (OPEN_CAMERA_FAIL for a video stream when the device has no camera); a started stream reports
 * CONNECTING, then opens a TCP connection to the publish URL's host and port (RTMP's 1935 when the
 * URL names none) on a thread of its own and reports STREAMING while it holds, IOERROR when no
 * server answers there. Stopping closes the connection and reports SHUTDOWN. No media is sent.
 * States are told on the main thread.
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
    private Socket connection;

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

    public synchronized boolean startStreaming() {
        if (!ready || profile == null || profile.getPublishUrl() == null) {
            return false;
        }
        streaming = true;
        tell(StreamingState.CONNECTING);
        URI url = profile.getPublishUrl();
        Thread push = new Thread(() -> {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(url.getHost(), url.getPort() > 0 ? url.getPort() : 1935), 3000);
            } catch (IOException | IllegalArgumentException e) {
                close(socket);
                synchronized (this) {
                    streaming = false;
                }
                tell(StreamingState.IOERROR);
                return;
            }
            synchronized (this) {
                if (!streaming) {
                    close(socket);
                    return;
                }
                connection = socket;
            }
            tell(StreamingState.STREAMING);
        }, "pili-push");
        push.setDaemon(true);
        push.start();
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        close(connection);
        connection = null;
        tell(StreamingState.SHUTDOWN);
        return true;
    }

    private static void close(Socket socket) {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }

    public void pause() {
        stopStreaming();
    }

    public void resume() {
    }

    public synchronized void destroy() {
        streaming = false;
        close(connection);
        connection = null;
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
