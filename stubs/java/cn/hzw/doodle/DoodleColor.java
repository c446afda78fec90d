// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;

/** A plain colour, or a bitmap drawn through a matrix (e.g. a scaled-down copy of the image for mosaic). */
public class DoodleColor implements IDoodleColor {

    private final int color;
    private final Bitmap bitmap;
    private final Matrix matrix;
    private int level = 1;

    public DoodleColor(int color) {
        this.color = color;
        this.bitmap = null;
        this.matrix = null;
    }

    public DoodleColor(Bitmap bitmap, Matrix matrix) {
        this.color = 0;
        this.bitmap = bitmap;
        this.matrix = matrix == null ? null : new Matrix(matrix);
    }

    /** The mosaic block size this colour was made for. */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void config(IDoodleItem item, Paint paint) {
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (matrix != null) {
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
        } else {
            paint.setShader(null);
            paint.setColor(color);
        }
    }
}
