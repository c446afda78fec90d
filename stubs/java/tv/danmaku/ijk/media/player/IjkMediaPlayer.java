// Stand-in for ijkplayer-java 0.8.x (tv.danmaku.ijk.media.player), not served by any registry: only what this app calls (option constants).
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_SILENT = 8;

    private IjkMediaPlayer() {
    }
}
