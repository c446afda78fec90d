package com.elrivia.ysb.view.player;

import android.content.Context;

/**
 * Makes the app's live players. init is called once with the player settings; buildLivePlayer
 * makes a player for one stream address.
 */
public class PlayerManager {

    private static SDKOptions sdkOptions;
    private static Context appContext;

    private PlayerManager() {
    }

    public static synchronized void init(Context context, SDKOptions options) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sdkOptions = options == null ? new SDKOptions() : options;
    }

    public static boolean isInit() {
        return sdkOptions != null;
    }

    public static SDKOptions getSdkOptions() {
        return sdkOptions;
    }

    /**
     * A player of the address (not yet started).
     */
    public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions options) {
        if (sdkOptions == null) {
            init(context, null);
        }
        return new LivePlayerImpl(context, url, options);
    }
}
