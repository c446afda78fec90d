// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.live;

/** Result of NERtcEx.addLiveStreamTask: code 0 is success. */
public interface AddLiveTaskCallback {
    void onAddLiveStreamTask(String taskId, int errCode);
}
