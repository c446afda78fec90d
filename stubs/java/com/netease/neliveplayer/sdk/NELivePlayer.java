// Stand-in for the NetEase live player SDK NELivePlayer (com.netease.neliveplayer.sdk), which no registry serves: only what this app uses, which is these types by name.
package com.netease.neliveplayer.sdk;

/** The live stream player; this app only declares a field of this type. */
public abstract class NELivePlayer {
}
