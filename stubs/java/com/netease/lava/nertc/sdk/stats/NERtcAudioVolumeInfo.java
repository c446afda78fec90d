// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk.stats;

/** Volume of one remote user (the app's callbacks only receive it). */
public class NERtcAudioVolumeInfo {
}
