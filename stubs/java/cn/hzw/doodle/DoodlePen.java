// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;

/**
 * The built-in pens: BRUSH, COPY and MOSAIC draw in the current colour (a mosaic DoodleColor
 * gives the blocks), ERASER paints the original image back, TEXT and BITMAP place items on a tap
 * (left to the selection listener).
 */
public enum DoodlePen implements IDoodlePen {
    BRUSH,
    COPY,
    ERASER,
    TEXT,
    BITMAP,
    MOSAIC;

    @Override
    public void config(IDoodleItem item, Paint paint) {
        if (this == ERASER && item instanceof DoodleView.PathItem) {
            Bitmap image = ((DoodleView.PathItem) item).image();
            paint.setShader(new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public IDoodlePen copy() {
        return this;
    }

    @Override
    public void drawHelpers(Canvas canvas, IDoodle doodle) {
    }
}
