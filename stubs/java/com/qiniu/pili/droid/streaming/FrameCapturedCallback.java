// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), not served by any registry: only what this app calls; it answers as a device with no camera and no reachable stream server.
package com.qiniu.pili.droid.streaming;

import android.graphics.Bitmap;

/** Given the captured preview frame, or null when there is none. */
public interface FrameCapturedCallback {
    void onFrameCaptured(Bitmap bmp);
}
