// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.webrtc;

import android.graphics.Bitmap;

/** The renderer behind a video view; only its frame listener type is used here. */
public class EglRenderer {
    /** Gets the next frame the renderer draws, as a bitmap, once. */
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
