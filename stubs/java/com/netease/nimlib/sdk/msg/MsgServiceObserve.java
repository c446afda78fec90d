// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** Registration for messages that arrive for the logged-in account. */
public interface MsgServiceObserve {
    /** register true adds the observer, false removes it. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
