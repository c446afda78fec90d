// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.video;

/** Settings of the local camera video. */
public class NERtcVideoConfig extends NERtcEncodeConfig {
    public enum NERtcDegradationPreference {
        /** The engine decides what to give up when bandwidth is short. */
        DEGRADATION_DEFAULT
    }

    public enum NERtcVideoOutputOrientationMode {
        /** The output follows the capture orientation. */
        VIDEO_OUTPUT_ORIENTATION_MODE_ADAPTATIVE
    }

    public int width;
    public int height;
    public NERtcDegradationPreference degradationPrefer = NERtcDegradationPreference.DEGRADATION_DEFAULT;
    public NERtcVideoOutputOrientationMode orientationMode = NERtcVideoOutputOrientationMode.VIDEO_OUTPUT_ORIENTATION_MODE_ADAPTATIVE;
}
