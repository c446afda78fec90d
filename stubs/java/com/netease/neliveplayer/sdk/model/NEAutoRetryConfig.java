// Stand-in for the NetEase live player SDK NELivePlayer (com.netease.neliveplayer.sdk), which no registry serves: only what this app uses, which is these types by name.
package com.netease.neliveplayer.sdk.model;

/** How the player retries after the network drops; this app subclasses it without adding anything. */
public class NEAutoRetryConfig {
}
