// Stand-in for the NetEase IM signalling SDK (com.netease.nimlib.sdk.avsignalling), which no registry serves: only what this app calls; channels live in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

/** Registration for the signalling events that reach the logged-in account. */
public interface SignallingServiceObserver {
    /** register true adds the observer, false removes it. */
    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);
}
