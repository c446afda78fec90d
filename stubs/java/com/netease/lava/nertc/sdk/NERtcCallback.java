// Stand-in for the NetEase audio/video SDK NERTC (com.netease.lava), which no registry serves: only what this app calls; an engine on a device with no camera, microphone or other party attached.
package com.netease.lava.nertc.sdk;

/** Engine events, called on the main thread. */
public interface NERtcCallback {
    /** result 0: this client joined the channel (channelId as the server numbers it, elapsed ms since joinChannel). */
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onDisconnect(int reason);

    void onClientRoleChange(int oldRole, int newRole);
}
