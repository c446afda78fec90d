// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

import android.graphics.Paint;

/** How strokes are coloured. */
public interface IDoodleColor {
    /** Sets paint up to draw item in this colour. */
    void config(IDoodleItem item, Paint paint);
}
