// Stand-in for internals of the NetEase IM SDK (com.netease.nimlib), which no registry serves, for the SDK class this project carries itself (com.netease.nimlib.push.embedded.EmbeddedPacketHandler): only what that class calls.
package com.netease.nimlib.push.embedded;

/**
 * Where the SDK's push link runs: {@link #SEPARATE_PROCESS} in a process of its own, or
 * {@link #EMBEDDED} inside the app's process. The stand-in has no push process of its own, so the
 * link always runs embedded.
 */
public final class PushMode {
    public static final int EMBEDDED = 1;
    public static final int SEPARATE_PROCESS = 2;

    private PushMode() {
    }

    public static int getMode() {
        return EMBEDDED;
    }
}
