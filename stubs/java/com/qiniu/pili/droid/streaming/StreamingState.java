// Stand-in for PLDroidMediaStreaming (com.qiniu.pili.droid.streaming), not served by any registry: only what this app calls; it answers as a device with no camera and no reachable stream server.
package com.qiniu.pili.droid.streaming;

/** States told to a StreamingStateChangedListener. */
public enum StreamingState {
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    OPEN_CAMERA_FAIL,
    CAMERA_SWITCHED
}
