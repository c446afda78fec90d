// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

import android.graphics.Canvas;

/** One thing drawn on the doodle. */
public interface IDoodleItem {
    IDoodlePen getPen();

    IDoodleColor getColor();

    float getSize();

    void setSize(float size);

    /** Draws the item in image coordinates. */
    void draw(Canvas canvas);
}
