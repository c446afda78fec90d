// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.live;

import java.util.ArrayList;

/** Canvas of a live-stream mix and where each user sits on it. */
public class NERtcLiveStreamLayout {
    public int width;
    public int height;
    /** ARGB colour behind the users. */
    public int backgroundColor;
    public ArrayList<NERtcLiveStreamUserTranscoding> userTranscodingList;
}
