// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /** The saved image; call callback when done with it. */
    void onSaved(IDoodle doodle, Bitmap doodleBitmap, Runnable callback);

    /** The doodle is laid out and ready for settings. */
    void onReady(IDoodle doodle);
}
