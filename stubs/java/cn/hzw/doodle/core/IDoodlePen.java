// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/** What a stroke does (brush, eraser, mosaic...). */
public interface IDoodlePen {
    /** Sets paint up for item, after its colour has set it up. */
    void config(IDoodleItem item, Paint paint);

    /** A copy to give a new item. */
    IDoodlePen copy();

    /** Draws any helpers of the pen over the doodle. */
    void drawHelpers(Canvas canvas, IDoodle doodle);
}
