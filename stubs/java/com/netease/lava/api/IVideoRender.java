// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.api;

/** A surface the engine draws a video stream on. */
public interface IVideoRender {
    /** How a frame is fitted into the surface. */
    enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    void setScalingType(ScalingType scalingType);

    void setMirror(boolean mirror);
}
