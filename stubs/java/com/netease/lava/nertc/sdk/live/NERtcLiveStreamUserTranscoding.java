// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.live;

/** One user's place in a live-stream mix. */
public class NERtcLiveStreamUserTranscoding {
    public enum NERtcLiveStreamVideoScaleMode {
        /** Fill the box, cropping what overflows. */
        kNERtcLsModeVideoScaleCropFill
    }

    public long uid;
    public boolean videoPush;
    public boolean audioPush;
    public NERtcLiveStreamVideoScaleMode adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
    public int x;
    public int y;
    public int width;
    public int height;
}
