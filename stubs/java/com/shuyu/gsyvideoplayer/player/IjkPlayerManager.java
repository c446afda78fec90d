// Stand-in for GSYVideoPlayer 6.x, support-library build (com.shuyu.gsyvideoplayer), not served by any registry: only what this app calls.
package com.shuyu.gsyvideoplayer.player;

/** The ijkplayer log level setting (this stand-in plays with the platform MediaPlayer). */
public class IjkPlayerManager {

    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
