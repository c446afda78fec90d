package com.elrivia.ysb.view.player;

import android.content.Context;

/**
 * @desc 播放器管理: SDK init once, then one LivePlayer per stream.
 */
public class PlayerManager {
    private static SDKOptions sdkOptions;
    private static Context appContext;

    public static void init(Context context, SDKOptions options) {
        appContext = context.getApplicationContext();
        sdkOptions = options != null ? options : new SDKOptions();
    }

    public static boolean isInit() {
        return sdkOptions != null;
    }

    public static SDKOptions getSDKOptions() {
        return sdkOptions;
    }

    /**
     * @param url     直播拉流地址
     * @param options 播放选项, null for the defaults
     */
    public static LivePlayer buildLivePlayer(Context context, String url, VideoOptions options) {
        if (sdkOptions == null) {
            init(context, null);
        }
        return new LivePlayerImpl(context, url, options != null ? options : VideoOptions.getDefault());
    }
}
