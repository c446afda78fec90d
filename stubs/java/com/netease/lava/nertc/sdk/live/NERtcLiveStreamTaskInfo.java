// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.live;

/** A push of the channel's mix to a live-stream URL. */
public class NERtcLiveStreamTaskInfo {
    public enum NERtcLiveStreamMode {
        /** Audio and video. */
        kNERtcLsModeVideo
    }

    public String taskId;
    public String url;
    public boolean serverRecordEnabled;
    public NERtcLiveStreamMode liveMode = NERtcLiveStreamMode.kNERtcLsModeVideo;
    public NERtcLiveStreamLayout layout;
}
