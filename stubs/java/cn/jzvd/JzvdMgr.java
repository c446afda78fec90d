// Stand-in for JiaoZiVideoPlayer 6.4.x as forked by this app (cn.jzvd), not served by any registry in that form: only what this app calls.
package cn.jzvd;

/** The player that owns the shared media player (full screen moves that same player). */
public class JzvdMgr {

    private static Jzvd firstFloor;

    public static void setFirstFloor(Jzvd jzvd) {
        firstFloor = jzvd;
    }

    /** The player now in charge, or null. */
    public static Jzvd getCurrentJzvd() {
        return firstFloor;
    }

    /** Ends playback on the player in charge and forgets it. */
    public static void completeAll() {
        if (firstFloor != null) {
            Jzvd f = firstFloor;
            firstFloor = null;
            f.onCompletion();
        }
    }
}
