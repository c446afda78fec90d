// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk;

/** Optional settings for NERtcEx.init; null takes the defaults, which is all this app uses. */
public class NERtcOption {
}
