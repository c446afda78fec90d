// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), not served by any registry: only what this app calls; it answers as a device with no camera and no reachable stream server.
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime);
}
