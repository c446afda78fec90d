// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), not served by any registry: only what this app calls; it answers as a device with no camera and no reachable stream server.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> list);

    int onPreviewFpsSelected(List<int[]> list);
}
