// Stand-in for the NetEase live player SDK NELivePlayer (com.netease.neliveplayer.sdk), which no registry serves: only what this app uses, which is these types by name.
package com.netease.neliveplayer.sdk;

/** A source of media bytes the app supplies instead of a URL; this app only passes it along. */
public interface NEMediaDataSource {
}
