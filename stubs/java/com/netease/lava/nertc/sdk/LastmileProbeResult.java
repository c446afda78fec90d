// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk;

/** Result of a network quality probe before joining (the app's callbacks only receive it). */
public class LastmileProbeResult {
}
