// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.video;

/** Encoding settings shared by camera and screen video. */
public class NERtcEncodeConfig {
    public enum NERtcVideoFrameRate {
        /** The engine picks the frame rate. */
        FRAME_RATE_FPS_DEFAULT
    }

    /** Preset resolution level. */
    public int videoProfile;
    public NERtcVideoFrameRate frameRate = NERtcVideoFrameRate.FRAME_RATE_FPS_DEFAULT;
}
