// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry serves in the version this app calls: only what this app calls; the server side runs in memory on this machine (com.netease.nimlib.standin).
package com.netease.nimlib.sdk;

import com.netease.nimlib.standin.LocalServer;

/** Entry point of the SDK: start-up and the service lookup. */
public final class NIMClient {
    private NIMClient() {
    }

    /**
     * Deferred start of the SDK, called once the user has agreed to the privacy terms. The
     * stand-in's server lives in this process and is set up on first use; this sets it up now.
     */
    public static void initSDK() {
        LocalServer.get();
    }

    /**
     * The implementation of a service interface (AuthService, MsgService, MsgServiceObserve,
     * UserService, ChatRoomService, ChatRoomServiceObserver, SignallingService,
     * SignallingServiceObserver).
     *
     * @throws IllegalArgumentException for any other class
     */
    public static <T> T getService(Class<T> clazz) {
        return LocalServer.get().service(clazz);
    }
}
